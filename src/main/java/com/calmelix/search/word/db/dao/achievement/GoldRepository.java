/*
 * Gives callers one object for GoldAchievement data, backed by the GoldDao that DaoProvider
 * supplies, and renames on the way: observeAll reads getAllLive, getAll reads getAllSync, and save
 * calls update with the given achievement.
 */
package com.calmelix.search.word.db.dao.achievement;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.dao2.GoldDao;
import com.calmelix.search.word.data.model.GoldAchievement;
import com.calmelix.search.word.db.dao4.DaoProvider;

import java.util.List;

/**
 * Đối tượng under-layer khi gọi dao để truy cập dữ liệu ở tầng Database
 */
public final class GoldRepository {
    private final GoldDao dao;

    /**
     * Takes the dao once from provider.getGoldDao and forwards every call to it unchanged.
     */
    public GoldRepository(DaoProvider provider) {
        this.dao = provider.getGoldDao();
    }

    public final LiveData<List<GoldAchievement>> observeAll() {
        return this.dao.getAllLive();
    }

    /**
     * Uses getAllSync, so the query runs on the calling thread. observeAll uses getAllLive.
     */
    public final List<GoldAchievement> getAll() {
        return this.dao.getAllSync();
    }

    /**
     * Returns nothing, so a caller cannot learn from here whether update changed a row.
     */
    public final void save(GoldAchievement data) {
        this.dao.update(data);
    }
}
