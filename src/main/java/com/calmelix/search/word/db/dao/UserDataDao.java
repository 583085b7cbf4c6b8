/*
 * Declares storage for the user record: insert, update, a one-shot read, and a LiveData read.
 */
package com.calmelix.search.word.db.dao;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.entity.UserData;

public interface UserDataDao {

    void insert(UserData userData);

    UserData getUser();

    LiveData<UserData> observeUser();

    void update(UserData userData);
}
