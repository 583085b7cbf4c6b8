/*
 * Gives callers one object for SilverAchievement data, backed by the SilverDao that DaoProvider
 * supplies: observeAll returns the dao's LiveData list, getAll reads the same rows at once, and
 * save hands one achievement to dao.update.
 */
package com.calmelix.search.word.db.dao.achievement;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.dao2.SilverDao;
import com.calmelix.search.word.data.model.SilverAchievement;
import com.calmelix.search.word.db.dao4.DaoProvider;

import java.util.List;

/**
 * Đối tượng under-layer khi gọi dao để truy cập dữ liệu ở tầng Database
 */
public final class SilverRepository {
    private final SilverDao dao;

    /**
     * Takes the dao once from provider.getSilverDao and forwards every call to it unchanged.
     */
    public SilverRepository(DaoProvider provider) {
        this.dao = provider.getSilverDao();
    }

    public final LiveData<List<SilverAchievement>> observeAll() {
        return this.dao.observeAll();
    }

    /**
     * Returns synchronously, so the query runs on the calling thread.
     */
    public final List<SilverAchievement> getAll() {
        return this.dao.getAll();
    }

    /**
     * Returns nothing, so a caller cannot learn from here whether update changed a row.
     */
    public final void save(SilverAchievement data) {
        this.dao.update(data);
    }
}
