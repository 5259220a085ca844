package unnamed

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UrlSourceStoreTest {
    private val context = RuntimeEnvironment.getApplication()
    private val store = UrlSourceStore(context)

    @Test
    fun savedSourcesLoadBackAndBlankUrlsAreDropped() {
        val source = UrlSource("u1", "My API", "https://api.test/v1", false, true)
        store.saveSources(listOf(source))
        assertEquals(listOf(source), store.loadSources())

        // A stored entry without a URL is left out; one without id or name gets the defaults.
        context.getSharedPreferences("url_sources", Context.MODE_PRIVATE).edit()
            .putString("items", """[{"name":"x","baseUrl":"  "},{"baseUrl":" http://a.test "}]""").commit()
        assertEquals(
            listOf(UrlSource("url:" + "http://a.test".hashCode(), "URL Source", "http://a.test", true, false)),
            store.loadSources(),
        )
    }

    @Test
    fun corruptStoredJsonGivesAnEmptyList() {
        context.getSharedPreferences("url_sources", Context.MODE_PRIVATE).edit().putString("items", "{oops").commit()
        assertEquals(emptyList<UrlSource>(), store.loadSources())
    }
}
