/*
 * Checks, under Robolectric, three helpers. ResponseMapper turns a JSON answer, with artists
 * grouped under index entries, into Artist values tied to the account's server id.
 * CharSequenceUtils.fingerprint reduces a list of strings to a single key.
 * CharSequenceUtils.awaitResult surfaces a failed OkHttp call as a thrown exception.
 */
package unnamed

import android.app.Application
import java.io.IOException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResponseMapperTest {
    @Test
    fun artistsFromEveryIndexGroupAreParsedForTheServer() {
        // There are two index groups, and the second lacks cover art and album count, so the
        // mapper must walk every group and leave those fields null.
        val json = JSONObject(
            """{"artists":{"index":[{"artist":[{"id":"a1","name":"Ann","coverArt":"c1","albumCount":3}]},
               {"artist":[{"id":"a2","name":" "}]}]}}"""
        )
        // The account's first argument "srv" shows up in each SourceId and Artwork as the source.
        val artists = ResponseMapper(ServerAccount("srv", "https://music.test", "me"), 0).invoke(json)
        assertEquals(
            listOf(
                Artist(SourceId("srv", "a1"), "Ann", Artwork("srv", "c1"), 3),
                // A blank name becomes "Unknown artist".
                Artist(SourceId("srv", "a2"), "Unknown artist", null, null)
            ),
            artists
        )
        // No "artists" object: an empty list, not a failure.
        assertEquals(emptyList<Any>(), ResponseMapper(ServerAccount("srv", "u", "me"), 0).invoke(JSONObject("{}")))
    }

    @Test
    fun fingerprintSkipsBlankAndRepeatedEntries() {
        // The list with blank, null and repeated entries gives the same key as plain b then a, so
        // " B " adds nothing beside "b".
        assertEquals(CharSequenceUtils.fingerprint(listOf("b", "a")), CharSequenceUtils.fingerprint(listOf("b", " B ", "", null, "a")))
        // Order counts: the same two entries in the other order give a different key.
        assertNotEquals(CharSequenceUtils.fingerprint(listOf("b", "a")), CharSequenceUtils.fingerprint(listOf("a", "b")))
        // When nothing is left after blanks and nulls drop out, the key is the word "none".
        assertEquals("none", CharSequenceUtils.fingerprint(listOf(" ", null)))
        // Only the first 12 distinct entries count.
        val twelve = (1..12).map { "e$it" }
        assertEquals(CharSequenceUtils.fingerprint(twelve), CharSequenceUtils.fingerprint(twelve + "e13"))
    }

    @Test(expected = IOException::class)
    fun awaitResultThrowsTheCallFailure() {
        // Port 1 on loopback has no listener, so the enqueued call fails and awaitResult throws.
        val call = OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:1/").build())
        // suspendCoroutineUninterceptedOrReturn hands awaitResult the running continuation, so the
        // call's outcome resumes this coroutine and the expected IOException leaves runBlocking.
        runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { CharSequenceUtils.awaitResult(call, it) } }
    }
}
