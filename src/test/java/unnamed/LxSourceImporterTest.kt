/*
 * Gives LxSourceImporter JavaScript source scripts, some from test resources and some inline. A
 * script registers a request handler with lx.on and declares providers and qualities through
 * lx.send. importFile runs the script and returns the stored entries. resolveByResolverId calls
 * the handler with a provider, a JSON music-info string and a quality. Both return a Result, so
 * failures are checked as values.
 */
package unnamed

import android.app.Application
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LxSourceImporterTest {
    /**
     * Collects whatever the importer writes through AppLogger.
     */
    private val lines = mutableListOf<String>()
    private val importer = LxSourceImporter(RuntimeEnvironment.getApplication(), AppLogger { lines += it as String })
    /**
     * The !! fails construction if the resource is missing.
     */
    private val script = javaClass.getResourceAsStream("/lx/test-source.js")!!.readBytes()

    @Test
    fun importedScriptIsListedEnabledAndResolvesAStreamUrl() = runBlocking {
        // getOrThrow fails the test with the import's own error if the import fails.
        val entries = importer.importFile("test-source.js", script).getOrThrow()

        // single() also checks that exactly one entry came back.
        val source = entries.single()
        assertEquals("Test Source", source.name)
        assertEquals("1.0.0", source.version)
        assertTrue(source.enabled)
        assertEquals(listOf("kw"), source.declaredProviders)
        assertEquals(listOf("128k", "320k"), source.declaredQualities)
        // The importer's own list holds that same entry, so the import also stored it.
        assertEquals(listOf(source), importer.getEntries())

        // The songmid in the JSON reaches the script's handler along with the provider and
        // quality.
        val url = importer.resolveByResolverId(source.id, "kw", """{"songmid":"abc"}""", "320k").getOrThrow()
        // The provider, the songmid and the quality appear in the URL, followed by a sign value
        // that the script computed.
        assertEquals("https://music.test/kw/abc.mp3?q=320k&sign=900150983cd24fb0d6963f7d28e17f72", url)
    }

    @Test
    fun anAsyncHandlerWithoutAwaitKeepsTheVariablesOfItsFunction() = runBlocking {
        // The async handler returns a value without any await, and it runs after the wrapping
        // function has returned. host must still come from that function's scope.
        val wrapped = """
            (() => {
              const host = 'https://music.test/'
              lx.on(lx.EVENT_NAMES.request, async ({ source, info }) => host + source + '/' + info.musicInfo.songmid + '.mp3')
              lx.send(lx.EVENT_NAMES.inited, { sources: { kw: { name: 'kw', type: 'music', actions: ['musicUrl'], qualitys: ['128k'] } } })
            })()
        """.trimIndent().toByteArray()
        val source = importer.importFile("wrapped-source.js", wrapped).getOrThrow().single()

        val url = importer.resolveByResolverId(source.id, "kw", """{"songmid":"abc"}""", "128k").getOrThrow()
        // No sign here, since this handler only joins host, source and songmid.
        assertEquals("https://music.test/kw/abc.mp3", url)
    }

    @Test
    fun htmlPageIsRefusedAndTheSameScriptIsStoredOnce() = runBlocking {
        // An HTML error page saved as .js must fail to import and leave the list empty.
        val page = "<!DOCTYPE html><html><head></head><body>404</body></html>".toByteArray()
        assertTrue(importer.importFile("source.js", page).isFailure)
        assertTrue(importer.getEntries().isEmpty())

        importer.importFile("test-source.js", script).getOrThrow()
        // The same bytes under another file name still leave one entry, so the duplicate is found
        // by content, not by name.
        val entries = importer.importFile("copy-of-test-source.js", script).getOrThrow()
        assertEquals(1, entries.size)
    }

    @Test
    fun scriptRequestsReachOnlyHttpAndHttps() = runBlocking {
        // This bundled script makes a request whose URL is neither http nor https, as the error
        // checked below shows.
        val fileScript = javaClass.getResourceAsStream("/lx/file-request-source.js")!!.readBytes()
        val source = importer.importFile("file-request-source.js", fileScript).getOrThrow().single()

        // Resolving returns a failed Result carrying the importer's exact message rather than
        // throwing.
        val result = importer.resolveByResolverId(source.id, "kw", """{"songmid":"abc"}""", "128k")
        assertEquals("LX request only supports HTTP/HTTPS.", result.exceptionOrNull()?.message)
    }
}
