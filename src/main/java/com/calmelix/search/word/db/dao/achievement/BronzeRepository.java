/*
 * Gives callers one object for BronzeAchievement data, backed by the BronzeDao that DaoProvider
 * supplies: observeAll returns the dao's LiveData list, getAll reads the same rows at once, and
 * save hands one achievement to dao.update.
 */
package com.calmelix.search.word.db.dao.achievement;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.dao2.BronzeDao;
import com.calmelix.search.word.data.model.BronzeAchievement;
import com.calmelix.search.word.db.dao4.DaoProvider;

import java.util.List;

/**
 * Đối tượng under-layer khi gọi dao để truy cập dữ liệu ở tầng Database
 */
public final class BronzeRepository {

    private final BronzeDao dao;

    /**
     * Takes the dao once from provider.getBronzeDao and forwards every call to it unchanged.
     */
    public BronzeRepository(DaoProvider provider) {
        dao = provider.getBronzeDao();
    }

    public final LiveData<List<BronzeAchievement>> observeAll() {
        return dao.observeAll();
    }

    /**
     * Returns synchronously, so the query runs on the calling thread.
     */
    public final List<BronzeAchievement> getAll() {
        return dao.getAll();
    }

    /**
     * Returns nothing, so a caller cannot learn from here whether update changed a row.
     */
    public final void save(BronzeAchievement data) {
        dao.update(data);
    }
}
