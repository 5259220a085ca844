/*
 * Persists a list of `UrlSource` records as one JSON array string under a single key in private
 * shared preferences. `loadSources` parses it leniently, `saveSources` replaces the whole stored
 * list, and `save` does a read-modify-write on top of both. `checkSource` only turns a string into
 * a `URL` on the IO dispatcher.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.net.URL

class UrlSourceStore(
    context: Context,
) {
    /**
     * Only the application context is used, and `context` is not kept as a property, so a passed
     * activity is not retained.
     */
    private val preferences = context.applicationContext.getSharedPreferences(
        "url_sources",
        Context.MODE_PRIVATE,
    )

    fun loadSources(): List<UrlSource> {
        // Any parse failure, such as corrupt stored JSON, yields an empty list instead of
        // throwing.
        return runCatching {
            val jsonArray = JSONArray(preferences.getString(KEY_ITEMS, "[]"))
            buildList {
                for (index in 0 until jsonArray.length()) {
                    // Array items that are not JSON objects are skipped.
                    val item = jsonArray.optJSONObject(index) ?: continue

                    val baseUrl = item.optString("baseUrl")
                        .trim()

                    // Items whose trimmed base URL is blank are dropped.
                    if (baseUrl.isBlank()) {
                        continue
                    }

                    // Missing fields fall back: id from the URL's hash, name "URL Source",
                    // `enabled` true, `libraryEnabled` false.
                    add(
                        UrlSource(
                            id = item.optString("id").ifBlank { "url:${baseUrl.hashCode()}" },
                            name = item.optString("name").ifBlank { "URL Source" },
                            baseUrl = baseUrl,
                            enabled = item.optBoolean("enabled", true),
                            libraryEnabled = item.optBoolean("libraryEnabled", false),
                        ),
                    )
                }
            }
        }.getOrDefault(emptyList())
    }

    fun saveSources(items: List<UrlSource>) {
        val jsonArray = JSONArray()
        items.forEach { item ->
            jsonArray.put(
                JSONObject().apply {
                    put("id", item.id)
                    put("name", item.name)
                    put("baseUrl", item.baseUrl)
                    put("enabled", item.enabled)
                    put("libraryEnabled", item.libraryEnabled)
                },
            )
        }

        // `apply` writes in the background, and the new string replaces the old list entirely.
        preferences.edit()
            .putString(KEY_ITEMS, jsonArray.toString())
            .apply()
    }

    /** Stores [source], in place of a stored one with the same id, else at the end. */
    fun save(source: UrlSource) {
        val items = loadSources()
        // Every stored item with a matching id is replaced; with no match the source is appended.
        saveSources(if (items.any { it.id == source.id }) items.map { if (it.id == source.id) source else it } else items + source)
    }

    suspend fun checkSource(baseUrl: String): Result<URL> {
        return withContext(Dispatchers.IO) {
            runCatching {
                // The `URL` constructor only checks syntax and opens no connection; a malformed
                // string becomes a failed `Result`.
                URL(baseUrl)
            }
        }
    }

    companion object {
        private const val KEY_ITEMS = "items"
    }
}
