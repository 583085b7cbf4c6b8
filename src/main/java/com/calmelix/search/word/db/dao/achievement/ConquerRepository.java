/*
 * Gives callers one object for ConquerAchievement data, backed by the ConquerDao that DaoProvider
 * supplies: observeAll returns the dao's LiveData list, getAll reads the same rows at once, and
 * save hands one achievement to dao.update.
 */
package com.calmelix.search.word.db.dao.achievement;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.dao2.ConquerDao;
import com.calmelix.search.word.data.model.ConquerAchievement;
import com.calmelix.search.word.db.dao4.DaoProvider;

import java.util.List;

/**
 * Đối tượng under-layer khi gọi dao để truy cập dữ liệu ở tầng Database
 */
public final class ConquerRepository {
    private final ConquerDao dao ;

    /**
     * Takes the dao once from provider.getConquerDao and forwards every call to it unchanged.
     */
    public ConquerRepository(DaoProvider provider) {
        dao = provider.getConquerDao();
    }

    public final LiveData<List<ConquerAchievement>> observeAll() {
        return dao.observeAll();
    }

    /**
     * Returns synchronously, so the query runs on the calling thread.
     */
    public final List<ConquerAchievement> getAll() {
        return dao.getAll();
    }

    /**
     * Returns nothing, so a caller cannot learn from here whether update changed a row.
     */
    public final void save(ConquerAchievement data) {
        dao.update(data);
    }
}
