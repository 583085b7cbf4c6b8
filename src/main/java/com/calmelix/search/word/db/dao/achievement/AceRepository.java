/*
 * Gives callers one object for AceAchievement data, backed by the AceDao that DaoProvider
 * supplies: observeAll returns the dao's LiveData list, getAll reads the same rows at once, and
 * save hands one achievement to dao.update.
 */
package com.calmelix.search.word.db.dao.achievement;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.dao2.AceDao;
import com.calmelix.search.word.data.model.AceAchievement;
import com.calmelix.search.word.db.dao4.DaoProvider;

import java.util.List;

/**
 * Đối tượng under-layer khi gọi dao để truy cập dữ liệu ở tầng Database
 */
public final class AceRepository {
    private final AceDao dao;

    /**
     * Takes the dao once from provider.getAceDao and forwards every call to it unchanged.
     */
    public AceRepository(DaoProvider provider) {
        dao = provider.getAceDao();
    }

    public final LiveData<List<AceAchievement>> observeAll() {
        return dao.observeAll();
    }

    /**
     * Returns synchronously, so the query runs on the calling thread.
     */
    public final List<AceAchievement> getAll() {
        return dao.getAll();
    }

    /**
     * Returns nothing, so a caller cannot learn from here whether update changed a row.
     */
    public final void save(AceAchievement data) {
        dao.update(data);
    }
}
