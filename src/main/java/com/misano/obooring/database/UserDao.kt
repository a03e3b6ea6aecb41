/*
 * Room access to the users table: insert or replace, deletion of one user or all users, and lookup
 * by username.
 */
package com.misano.obooring.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.misano.obooring.model.UserModel

@Dao
interface UserDao {
    @Query("select * from users")
    fun getUsers(): List<UserModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: UserModel)

    @Query("delete from users where username=:username")
    fun deleteUser(username: String)

    @Query("delete from users")
    fun deleteAll()

    /**
     * Matches username and password exactly against stored rows; an empty list means no match.
     */
    @Query("select * from users where username=:username and password=:password")
    fun login(username: String, password: String): List<UserModel>

    @Query("select * from users where username=:username")
    fun getUser(username: String):UserModel
}
