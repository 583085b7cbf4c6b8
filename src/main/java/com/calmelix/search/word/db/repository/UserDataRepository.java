package com.calmelix.search.word.db.repository;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.dao.UserDataDao;
import com.calmelix.search.word.db.entity.UserData;
import com.calmelix.search.word.db.dao4.DaoProvider;

/**
 * Đối tượng under-layer khi gọi dao để truy cập dữ liệu ở tầng Database
 */
public final class UserDataRepository {
    private final UserDataDao dao;

    /**
     * The dao comes from provider.getUserDataDao once, and every call goes to that one instance.
     */
    public UserDataRepository(DaoProvider provider) {
        this.dao = provider.getUserDataDao();
    }

    public final LiveData<UserData> observeData() {
        return this.dao.observeUser();
    }

    /**
     * Returns synchronously, so the lookup runs on the caller's thread. observeData gives LiveData
     * instead.
     */
    public final UserData getData() {
        return this.dao.getUser();
    }

    public final void saveData(UserData data) {
        this.dao.update(data);
    }
}
