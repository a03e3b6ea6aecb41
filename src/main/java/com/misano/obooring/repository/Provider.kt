package com.misano.obooring.repository

import android.content.Context
import androidx.preference.PreferenceManager
import androidx.room.Room
import com.misano.obooring.AngApplication
import com.misano.obooring.api.VpnApi
import com.misano.obooring.database.ServersDao
import com.misano.obooring.database.UserDao
import com.v2ray.ang.AppConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Hands out the database, its DAOs and the API repository.
 */
object Provider {

    private const val DEFAULT_BASE_URL = "http://panel.example/"

    private val client by lazy { OkHttpClient() }

    /**
     * Main-thread queries are allowed, because the screens read the database on it.
     */
    fun provideDatabase(context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "obooring.db")
            .allowMainThreadQueries()
            .build()

    fun provideUserDao(): UserDao = AngApplication.instance.database.userDao()

    fun provideServerDao(): ServersDao = AngApplication.instance.database.serversDao()

    /**
     * Built on each call from the base URL stored under AppConfig.PREF_BASE_URL, so a newly pushed
     * address is used from the next request on.
     */
    fun provideApiRepo(): ApiRepo {
        val baseUrl = PreferenceManager.getDefaultSharedPreferences(AngApplication.instance)
            .getString(AppConfig.PREF_BASE_URL, DEFAULT_BASE_URL) ?: DEFAULT_BASE_URL
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return ApiRepo(retrofit.create(VpnApi::class.java))
    }
}
