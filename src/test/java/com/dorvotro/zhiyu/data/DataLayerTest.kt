/*
 * Checks the stored session through LocalStore.instance, and one service call made with NetworkApi
 * against a local MockWebServer. The first test walks the first-launch flag and the login state
 * through a save and a clear. The second saves a user first, since the request is expected to
 * carry that user's token, then checks the path, the headers and how the JSON body is read.
 */
package com.dorvotro.zhiyu.data

import com.dorvotro.zhiyu.AppTestBase
import com.dorvotro.zhiyu.api.UserApi
import com.dorvotro.zhiyu.app.network.NetworkApi
import com.dorvotro.zhiyu.bean.UserInfo
import com.dorvotro.zhiyu.store.LocalStore
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.InetAddress

/** The stored session the screens route on, and a service call as the app's HTTP client makes it. */
class DataLayerTest : AppTestBase() {

    /**
     * Builds a UserInfo from JSON with Gson, so the field names match the server's and only the
     * token differs between calls.
     */
    private fun user(token: String) = Gson().fromJson("""{"id":7,"group_id":10,"token":"$token","nickname":"测试"}""", UserInfo::class.java)

    @Test
    fun firstLaunchAndTheLoginFlagFollowWhatIsStored() {
        val store = LocalStore.instance
        assertTrue(store.isFirstLaunch)
        store.setFirstLaunch(false)
        assertFalse(store.isFirstLaunch)

        assertFalse(store.isLoggedIn)
        assertEquals("", store.token)
        store.saveUser(user("tok-7"))
        assertTrue(store.isLoggedIn)
        assertEquals("tok-7", store.token)
        store.saveMobile("13800000007")

        // Saving null ends the session, so the login flag and the user read as they did before any
        // save.
        store.saveUser(null)
        assertFalse(store.isLoggedIn)
        assertNull(store.user)
        // the app store keeps what is not the session
        assertEquals("13800000007", store.mobile)
        assertFalse(store.isFirstLaunch)
    }

    @Test
    fun aServiceCallCarriesTheSessionHeadersAndAnswersAsApiResponse() {
        LocalStore.instance.saveUser(user("tok-7"))
        val loopback = MockWebServer()
        loopback.enqueue(MockResponse().setBody("""{"code":1,"msg":"ok","data":{"id":7,"group_id":10,"nickname":"测试"}}"""))
        // Port 0 lets the system pick a free port, and the base URL is then read back from the
        // server.
        loopback.start(InetAddress.getByName("127.0.0.1"), 0)
        try {
            val api = NetworkApi.INSTANCE.getApi(UserApi::class.java, loopback.url("/").toString())
            val response = runBlocking { api.getUserInfo() }
            val request = loopback.takeRequest()
            assertEquals("/api/myinfo", request.path)
            assertEquals("tok-7", request.getHeader("token"))
            assertEquals("Android", request.getHeader("device"))
            assertEquals("true", request.getHeader("isLogin"))
            assertTrue(response.isSucces())
            assertEquals(7, response.getResponseData()!!.id)
        } finally {
            loopback.shutdown()
        }
    }
}
