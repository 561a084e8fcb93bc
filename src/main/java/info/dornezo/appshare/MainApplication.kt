/*
 * Sets up process-wide services when the app starts: it stores the application instance, then
 * initialises key-value storage, preferences, the local database, screen-size adaptation, the
 * shared HTTP client and the video player. It then watches key-value storage for content changes.
 * When the token is found empty, it clears the live user id and sign and logs out of the voice
 * room.
 */
package info.dornezo.appshare

import android.app.Application
import com.gushenge.atools.ATools
import com.tellerel.playwith.data.DataConsts
import com.tellerel.playwith.http.BackendRedirect
import com.tellerel.playwith.view.chatroom.room.callback.TRTCVoiceRoomCallback
import com.tellerel.playwith.view.chatroom.room.other.TRTCVoiceRoom
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.tencent.mmkv.MMKV
import me.jessyan.autosize.AutoSizeConfig
import okhttp3.OkHttpClient
import org.litepal.LitePal
import rxhttp.RxHttpPlugins
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import java.util.concurrent.TimeUnit

class MainApplication : Application() {
    companion object {
        /**
         * Assigned in onCreate; reading it before then throws, because it is lateinit.
         */
        lateinit var instance: Application
            private set
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)
        ATools.init(this@MainApplication)
            .preference("QXBwU2hhcmUK")
        LitePal.initialize(this)
        AutoSizeConfig.getInstance().setCustomFragment(true)
            .setExcludeFontScale(true)
            .setBaseOnWidth(true)
        // Connect, read, write and whole-call limits are each 60 seconds, and every request also
        // passes through BackendRedirect.
        RxHttpPlugins.init(
            OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .callTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(BackendRedirect)
                .build()
        )
        // Each time a player finishes initialising, the shared manager is set to muted.
        GSYVideoManager.instance()
            .setPlayerInitSuccessListener { _, _ ->
                GSYVideoManager.instance().setNeedMute(true)

            }
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)

        // Once the token has been cleared, drop the live identity and log out of the voice room
        MMKV.registerContentChangeNotify({
            if (DataConsts.token==""){
                DataConsts.liveUserId=""
                DataConsts.liveUserSign=""
                TRTCVoiceRoom.sharedInstance(this).logout(object : TRTCVoiceRoomCallback.ActionCallback {
                    override fun onCallback(code: Int, msg: String) {
                    }
                })

            }
        })
    }
}
