/*
 * Gives callers one object for CrownAchievement data, backed by the CrownDao that DaoProvider
 * supplies: observeAll returns the dao's LiveData list, getAll reads the same rows at once, and
 * save hands one achievement to dao.update.
 */
package com.calmelix.search.word.db.dao.achievement;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.dao2.CrownDao;
import com.calmelix.search.word.data.model.CrownAchievement;
import com.calmelix.search.word.db.dao4.DaoProvider;

import java.util.List;

/**
 * Đối tượng under-layer khi gọi dao để truy cập dữ liệu ở tầng Database
 */
public final class CrownRepository {
    private final CrownDao dao;

    /**
     * Takes the dao once from provider.getCrownDao and forwards every call to it unchanged.
     */
    public CrownRepository(DaoProvider provider) {
        dao = provider.getCrownDao();
    }

    public final LiveData<List<CrownAchievement>> observeAll() {
        return dao.observeAll();
    }

    /**
     * Returns synchronously, so the query runs on the calling thread.
     */
    public final List<CrownAchievement> getAll() {
        return dao.getAll();
    }

    /**
     * Returns nothing, so a caller cannot learn from here whether update changed a row.
     */
    public final void save(CrownAchievement data) {
        dao.update(data);
    }
}
