package com.calmelix.search.word.db.repository;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.dao.WinPrizeDao;
import com.calmelix.search.word.db.entity.WinPrize;
import com.calmelix.search.word.db.dao4.DaoProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Đối tượng under-layer khi gọi dao để truy cập dữ liệu ở tầng Database
 */
public final class WinPrizeRepository {
    private final WinPrizeDao dao;

    /**
     * The dao is taken once from provider.getWinPrizeDao; all reads and writes use it.
     */
    public WinPrizeRepository(DaoProvider provider) {
        this.dao = provider.getWinPrizeDao();
    }

    public final LiveData<List<WinPrize>> observeItems() {
        return this.dao.observeAll();
    }

    /**
     * saveItems writes the whole list through insertAll. saveItem changes one entry through
     * update.
     */
    public final void saveItems(ArrayList<WinPrize> data) {
        this.dao.insertAll(data);
    }

    public final void saveItem(WinPrize data) {
        this.dao.update(data);
    }
}
