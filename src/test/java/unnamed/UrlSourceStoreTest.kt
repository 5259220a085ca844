/*
 * Checks that UrlSourceStore writes its UrlSource list as JSON under "items" in the "url_sources"
 * preferences and loads it back. Missing id and name get defaults, and entries without a URL are
 * skipped. Saving replaces an entry by id, and unreadable JSON loads as an empty list.
 */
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
    fun saveReplacesTheSourceWithTheSameIdAndAppendsANewOne() {
        val first = UrlSource("a", "A", "https://a.test", true, false)
        val second = UrlSource("b", "B", "https://b.test", true, false)
        store.saveSources(listOf(first, second))

        val renamed = first.copy(name = "A2")
        // Saving an id already stored replaces that entry in place, so A2 stays first. A new id
        // such as c is appended at the end.
        store.save(renamed)
        store.save(UrlSource("c", "C", "https://c.test", true, false))

        assertEquals(listOf("A2", "B", "C"), store.loadSources().map { it.name })
    }

    @Test
    fun corruptStoredJsonGivesAnEmptyList() {
        // commit writes synchronously, so the next load reads the broken text.
        context.getSharedPreferences("url_sources", Context.MODE_PRIVATE).edit().putString("items", "{oops").commit()
        assertEquals(emptyList<UrlSource>(), store.loadSources())
    }
}
