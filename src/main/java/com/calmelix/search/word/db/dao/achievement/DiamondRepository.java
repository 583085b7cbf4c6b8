/*
 * Gives callers one object for DiamondAchievement data, backed by the DiamondDao that DaoProvider
 * supplies, and renames on the way: observeAll reads getAllLive, getAll reads getAllSync, and save
 * calls update with the given achievement.
 */
package com.calmelix.search.word.db.dao.achievement;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.dao2.DiamondDao;
import com.calmelix.search.word.data.model.DiamondAchievement;
import com.calmelix.search.word.db.dao4.DaoProvider;

import java.util.List;

/**
 * Đối tượng under-layer khi gọi dao để truy cập dữ liệu ở tầng Database
 */
public final class DiamondRepository {
    private final DiamondDao dao;

    /**
     * Takes the dao once from provider.getDiamondDao and forwards every call to it unchanged.
     */
    public DiamondRepository(DaoProvider provider) {
        this.dao = provider.getDiamondDao();
    }

    public final LiveData<List<DiamondAchievement>> observeAll() {
        return this.dao.getAllLive();
    }

    /**
     * Uses getAllSync, so the query runs on the calling thread. observeAll uses getAllLive.
     */
    public final List<DiamondAchievement> getAll() {
        return this.dao.getAllSync();
    }

    /**
     * Returns nothing, so a caller cannot learn from here whether update changed a row.
     */
    public final void save(DiamondAchievement data) {
        this.dao.update(data);
    }
}
