/*
 * Gives callers one object for PlatinumAchievement data, backed by the PlatinumDao that
 * DaoProvider supplies, and renames on the way: observeAll reads getAllLive, getAll reads
 * getAllSync, and save calls update with the given achievement.
 */
package com.calmelix.search.word.db.dao.achievement;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.dao2.PlatinumDao;
import com.calmelix.search.word.data.model.PlatinumAchievement;
import com.calmelix.search.word.db.dao4.DaoProvider;

import java.util.List;

/**
 * Đối tượng under-layer khi gọi dao để truy cập dữ liệu ở tầng Database
 */
public final class PlatinumRepository {
    private final PlatinumDao dao;

    /**
     * Takes the dao once from provider.getPlatinumDao and forwards every call to it unchanged.
     */
    public PlatinumRepository(DaoProvider provider) {
        this.dao = provider.getPlatinumDao();
    }

    public final LiveData<List<PlatinumAchievement>> observeAll() {
        return this.dao.getAllLive();
    }

    /**
     * Uses getAllSync, so the query runs on the calling thread. observeAll uses getAllLive.
     */
    public final List<PlatinumAchievement> getAll() {
        return this.dao.getAllSync();
    }

    /**
     * Returns nothing, so a caller cannot learn from here whether update changed a row, and
     * nothing is re-read afterwards.
     */
    public final void save(PlatinumAchievement data) {
        this.dao.update(data);
    }
}
