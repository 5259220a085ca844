/*
 * Turns a parsed JSON response into domain objects, choosing the shape by the type index fixed at
 * construction. The shapes are an artist index, starred items, a playlist with its songs, search
 * results, playlists, an album list, an artist with albums, an album with songs, and similar
 * songs. Every parsed item is tagged with the account's sourceId. An absent wrapper object hands
 * null to parseObjectList, whereas an absent playlist, artist or album object throws
 * JSONException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseMapper implements kotlin.jvm.functions.Function1<Object, Object> {
/**
 * Selects the branch in invoke: 0 to 7 each map to one response shape, and any other value falls
 * to the similar-songs branch.
 */
public final int type;
/**
 * Its sourceId is attached to every artist, album, track and playlist parsed here.
 */
public final ServerAccount context;

public ResponseMapper(ServerAccount apiContext, int i) {
this.type = i;
this.context = apiContext;
}

@Override
public final Object invoke(Object obj) {
// Shared by cases 4 and 5, which both return a flat list.
ArrayList arrayList;
ServerAccount apiContext = this.context;
Iterator it;
switch (this.type) {
// The artist index is two levels deep, with each index entry holding its own artist array. Entries
// are therefore flattened first and parsed afterwards, so two entries holding 3 and 2 artists give
// one list of 5.
case 0:
JSONObject jSONObject = (JSONObject) obj;
JSONObject optJSONObject = jSONObject.optJSONObject("artists");
List parseObjectList = CharSequenceUtils.parseObjectList(optJSONObject != null ? optJSONObject.optJSONArray("index") : null);
ArrayList arrayList2 = new ArrayList();
it = parseObjectList.listIterator(0);
while (it.hasNext()) {
CollectionUtils.addAll(arrayList2, CharSequenceUtils.parseObjectList(((JSONObject) it.next()).optJSONArray("artist")));
}
// The capacity hint comes from the flattened list, so the parsed list matches its size.
ArrayList mutableList = new ArrayList(ListUtils2.collectionSizeOrDefault(arrayList2));
Iterator it2 = arrayList2.iterator();
while (it2.hasNext()) {
mutableList.add(CharSequenceUtils.parseArtist((JSONObject) it2.next(), apiContext.sourceId));
}
return mutableList;
// The starred response carries three separate arrays read from the same wrapper. Each array is
// parsed on its own, so one missing array leaves the other two unaffected.
case 1:
JSONObject jSONObject2 = (JSONObject) obj;
JSONObject optJSONObject2 = jSONObject2.optJSONObject("starred2");
List parseObjectList2 = CharSequenceUtils.parseObjectList(optJSONObject2 != null ? optJSONObject2.optJSONArray("album") : null);
ArrayList mutableList2 = new ArrayList(ListUtils2.collectionSizeOrDefault(parseObjectList2));
it = parseObjectList2.listIterator(0);
while (it.hasNext()) {
mutableList2.add(CharSequenceUtils.parseAlbum((JSONObject) it.next(), apiContext.sourceId));
}
List parseObjectList3 = CharSequenceUtils.parseObjectList(optJSONObject2 != null ? optJSONObject2.optJSONArray("artist") : null);
ArrayList mutableList3 = new ArrayList(ListUtils2.collectionSizeOrDefault(parseObjectList3));
it = parseObjectList3.listIterator(0);
while (it.hasNext()) {
mutableList3.add(CharSequenceUtils.parseArtist((JSONObject) it.next(), apiContext.sourceId));
}
List parseObjectList4 = CharSequenceUtils.parseObjectList(optJSONObject2 != null ? optJSONObject2.optJSONArray("song") : null);
ArrayList mutableList4 = new ArrayList(ListUtils2.collectionSizeOrDefault(parseObjectList4));
it = parseObjectList4.listIterator(0);
while (it.hasNext()) {
mutableList4.add(CharSequenceUtils.parseTrack((JSONObject) it.next(), apiContext.sourceId));
}
// The lists are passed in album, artist, song order.
return new StarredResult(mutableList2, mutableList3, mutableList4);
// Unlike the list cases, this response must contain the playlist object itself, or parsing stops.
case 2:
JSONObject jSONObject3 = (JSONObject) obj;
JSONObject optJSONObject3 = jSONObject3.optJSONObject("playlist");
if (optJSONObject3 == null) {
// sneakyThrow lets the checked JSONException leave invoke, which declares none. The outer throw is
// never reached, because sneakyThrow always throws.
throw sneakyThrow(new JSONException("Missing playlist"));
}
List parseObjectList5 = CharSequenceUtils.parseObjectList(optJSONObject3.optJSONArray("entry"));
ArrayList mutableList5 = new ArrayList(ListUtils2.collectionSizeOrDefault(parseObjectList5));
it = parseObjectList5.listIterator(0);
while (it.hasNext()) {
mutableList5.add(CharSequenceUtils.parseTrack((JSONObject) it.next(), apiContext.sourceId));
}
// The playlist is parsed after its tracks, so the artwork fallback below can draw on them.
PlaylistInfo parsePlaylist = CharSequenceUtils.parsePlaylist(optJSONObject3, apiContext.sourceId);
// Without own artwork the playlist takes that of its first track that has one
if (parsePlaylist.artwork == null && !mutableList5.isEmpty()) {
// This stays null when no track has artwork, so the rebuilt playlist still has none.
Artwork artwork = null;
Iterator it3 = mutableList5.iterator();
while (it3.hasNext()) {
Artwork trackArtwork = ((TrackInfo) it3.next()).artwork;
if (trackArtwork != null) {
artwork = trackArtwork;
break;
}
}
SourceId sourceId = parsePlaylist.sourceId;
String str = parsePlaylist.name;
Integer num = parsePlaylist.songCount;
Integer num2 = parsePlaylist.duration;
String str2 = parsePlaylist.comment;
String str3 = parsePlaylist.owner;
String str4 = parsePlaylist.created;
String str5 = parsePlaylist.changed;
Boolean bool = parsePlaylist.isPublic;
Boolean bool2 = parsePlaylist.readonly;
// PlaylistInfo is rebuilt field by field with only the artwork replaced, so any field added to
// PlaylistInfo must also be copied here or it is lost.
parsePlaylist = new PlaylistInfo(sourceId, str, artwork, num, num2, str2, str3, str4, str5, bool, bool2);
}
return new PlaylistWithSongs(parsePlaylist, mutableList5);
// Search keeps albums, artists and songs in separate lists, each parsed from the same possibly
// absent searchResult3 wrapper.
case 3:
JSONObject jSONObject4 = (JSONObject) obj;
JSONObject optJSONObject4 = jSONObject4.optJSONObject("searchResult3");
List parseObjectList6 = CharSequenceUtils.parseObjectList(optJSONObject4 != null ? optJSONObject4.optJSONArray("album") : null);
ArrayList mutableList6 = new ArrayList(ListUtils2.collectionSizeOrDefault(parseObjectList6));
it = parseObjectList6.listIterator(0);
while (it.hasNext()) {
mutableList6.add(CharSequenceUtils.parseAlbum((JSONObject) it.next(), apiContext.sourceId));
}
List parseObjectList7 = CharSequenceUtils.parseObjectList(optJSONObject4 != null ? optJSONObject4.optJSONArray("artist") : null);
ArrayList mutableList7 = new ArrayList(ListUtils2.collectionSizeOrDefault(parseObjectList7));
it = parseObjectList7.listIterator(0);
while (it.hasNext()) {
mutableList7.add(CharSequenceUtils.parseArtist((JSONObject) it.next(), apiContext.sourceId));
}
List parseObjectList8 = CharSequenceUtils.parseObjectList(optJSONObject4 != null ? optJSONObject4.optJSONArray("song") : null);
ArrayList mutableList8 = new ArrayList(ListUtils2.collectionSizeOrDefault(parseObjectList8));
it = parseObjectList8.listIterator(0);
while (it.hasNext()) {
mutableList8.add(CharSequenceUtils.parseTrack((JSONObject) it.next(), apiContext.sourceId));
}
// The third slot gets null, and the trailing 4 is passed to SearchResult unchanged.
return new SearchResult(mutableList6, mutableList7, null, mutableList8, 4);
// Each entry is parsed to playlist info alone, with no songs and no artwork fallback as in case 2.
case 4:
JSONObject jSONObject5 = (JSONObject) obj;
JSONObject optJSONObject5 = jSONObject5.optJSONObject("playlists");
List parseObjectList9 = CharSequenceUtils.parseObjectList(optJSONObject5 != null ? optJSONObject5.optJSONArray("playlist") : null);
arrayList = new ArrayList(ListUtils2.collectionSizeOrDefault(parseObjectList9));
Iterator it4 = parseObjectList9.listIterator(0);
while (it4.hasNext()) {
arrayList.add(CharSequenceUtils.parsePlaylist((JSONObject) it4.next(), apiContext.sourceId));
}
return arrayList;
// Albums sit under albumList2 and are returned as a flat list in response order.
case 5:
JSONObject jSONObject6 = (JSONObject) obj;
JSONObject optJSONObject6 = jSONObject6.optJSONObject("albumList2");
List parseObjectList10 = CharSequenceUtils.parseObjectList(optJSONObject6 != null ? optJSONObject6.optJSONArray("album") : null);
arrayList = new ArrayList(ListUtils2.collectionSizeOrDefault(parseObjectList10));
Iterator it5 = parseObjectList10.listIterator(0);
while (it5.hasNext()) {
arrayList.add(CharSequenceUtils.parseAlbum((JSONObject) it5.next(), apiContext.sourceId));
}
return arrayList;
// The artist is parsed from the same object that holds its album array, so both come from one
// node.
case 6:
JSONObject jSONObject7 = (JSONObject) obj;
JSONObject optJSONObject7 = jSONObject7.optJSONObject("artist");
if (optJSONObject7 == null) {
throw sneakyThrow(new JSONException("Missing artist"));
}
Artist parseArtist = CharSequenceUtils.parseArtist(optJSONObject7, apiContext.sourceId);
List parseObjectList11 = CharSequenceUtils.parseObjectList(optJSONObject7.optJSONArray("album"));
ArrayList arrayList3 = new ArrayList(ListUtils2.collectionSizeOrDefault(parseObjectList11));
Iterator it6 = parseObjectList11.listIterator(0);
while (it6.hasNext()) {
arrayList3.add(CharSequenceUtils.parseAlbum((JSONObject) it6.next(), apiContext.sourceId));
}
return new ArtistAlbums(parseArtist, arrayList3);
// The album and its song array come from one node, so an album with no song array still needs
// parseObjectList to accept null.
case 7:
JSONObject jSONObject8 = (JSONObject) obj;
JSONObject optJSONObject8 = jSONObject8.optJSONObject("album");
if (optJSONObject8 == null) {
throw sneakyThrow(new JSONException("Missing album"));
}
Album parseAlbum = CharSequenceUtils.parseAlbum(optJSONObject8, apiContext.sourceId);
List parseObjectList12 = CharSequenceUtils.parseObjectList(optJSONObject8.optJSONArray("song"));
ArrayList arrayList4 = new ArrayList(ListUtils2.collectionSizeOrDefault(parseObjectList12));
Iterator it7 = parseObjectList12.listIterator(0);
while (it7.hasNext()) {
arrayList4.add(CharSequenceUtils.parseTrack((JSONObject) it7.next(), apiContext.sourceId));
}
return new AlbumWithSongs(parseAlbum, arrayList4);
// Any type outside 0 to 7, negative values included, parses similar songs from similarSongs2.
default:
JSONObject jSONObject9 = (JSONObject) obj;
JSONObject optJSONObject9 = jSONObject9.optJSONObject("similarSongs2");
List parseObjectList13 = CharSequenceUtils.parseObjectList(optJSONObject9 != null ? optJSONObject9.optJSONArray("song") : null);
ArrayList arrayList5 = new ArrayList(ListUtils2.collectionSizeOrDefault(parseObjectList13));
Iterator it8 = parseObjectList13.listIterator(0);
while (it8.hasNext()) {
arrayList5.add(CharSequenceUtils.parseTrack((JSONObject) it8.next(), apiContext.sourceId));
}
return arrayList5;
}
}

// Passes a checked exception on without a throws clause
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
// The generic cast is unchecked at run time, so the original Throwable is thrown unchanged and the
// declared RuntimeException is never returned.
throw (T) thrown;
}
}
