/*
 * Turns one JSONObject into an entry through MusicSearchProvider.newTrack, with type choosing
 * which field names to read and which MusicSource to tag. Each branch reads an id, a title, an
 * optional third text and an image field, and passes them in that order. Types 0 and 5 share one
 * source, type 1 and the default share another, types 2 and 3 a third, and type 4 has its own.
 */
package unnamed;

import org.json.JSONObject;

public final class PlaylistJsonMapper implements AppLogger {
    /**
     * Selects the field layout; any value outside 0 to 5 uses the default branch.
     */
    public final int type;
    /**
     * Only null-checked before each call, since newTrack itself is static.
     */
    public final MusicSearchProvider itemFactory;

    public PlaylistJsonMapper(MusicSearchProvider musicSearchProvider, int type) {
        this.type = type;
        this.itemFactory = musicSearchProvider;
    }

    @Override // unnamed.AppLogger
    public final Object invoke(Object obj) {
        MusicSource musicSource = MusicSource.KUGOU;
        MusicSource musicSource2 = MusicSource.QQ;
        MusicSource musicSource3 = MusicSource.KUWO;
        MusicSearchProvider musicSearchProvider = this.itemFactory;
        // The cast fails with ClassCastException for anything other than a JSONObject, and the
        // getClass() calls below fail fast on null input.
        JSONObject jSONObject = (JSONObject) obj;
        switch (this.type) {
            case 0:
                jSONObject.getClass();
                String optString = jSONObject.optString("dissid");
                // Only the id and name values are null-checked; the third and image values are
                // passed as read.
                optString.getClass();
                String optString2 = jSONObject.optString("dissname");
                optString2.getClass();
                String optString3 = jSONObject.optString("creator_name");
                String optString4 = jSONObject.optString("imgurl");
                musicSearchProvider.getClass();
                return MusicSearchProvider.newTrack(musicSource2, optString, optString2, optString3, optString4);
            case 1:
                jSONObject.getClass();
                String optString5 = jSONObject.optString("id");
                optString5.getClass();
                String optString6 = jSONObject.optString("name");
                optString6.getClass();
                String optString7 = jSONObject.optString("pic");
                musicSearchProvider.getClass();
                // This layout has no third field, so null takes its place; type 3 does the same.
                return MusicSearchProvider.newTrack(musicSource3, optString5, optString6, null, optString7);
            case 2:
                jSONObject.getClass();
                String optString8 = jSONObject.optString("specialid");
                optString8.getClass();
                String optString9 = jSONObject.optString("specialname");
                optString9.getClass();
                String optString10 = jSONObject.optString("intro");
                String optString11 = jSONObject.optString("imgurl");
                musicSearchProvider.getClass();
                return MusicSearchProvider.newTrack(musicSource, optString8, optString9, optString10, optString11);
            case 3:
                jSONObject.getClass();
                String optString12 = jSONObject.optString("rankid");
                optString12.getClass();
                String optString13 = jSONObject.optString("rankname");
                optString13.getClass();
                String optString14 = jSONObject.optString("imgurl");
                musicSearchProvider.getClass();
                return MusicSearchProvider.newTrack(musicSource, optString12, optString13, null, optString14);
            case 4:
                jSONObject.getClass();
                String optString15 = jSONObject.optString("id");
                optString15.getClass();
                String optString16 = jSONObject.optString("name");
                optString16.getClass();
                String optString17 = jSONObject.optString("description");
                String optString18 = jSONObject.optString("coverImgUrl");
                musicSearchProvider.getClass();
                return MusicSearchProvider.newTrack(MusicSource.NETEASE, optString15, optString16, optString17, optString18);
            case 5:
                jSONObject.getClass();
                String optString19 = jSONObject.optString("id");
                optString19.getClass();
                String optString20 = jSONObject.optString("topTitle");
                optString20.getClass();
                // Here the listen count, not a description, fills the third argument.
                String optString21 = jSONObject.optString("listenCount");
                String optString22 = jSONObject.optString("picUrl");
                musicSearchProvider.getClass();
                return MusicSearchProvider.newTrack(musicSource2, optString19, optString20, optString21, optString22);
            default:
                jSONObject.getClass();
                String optString23 = jSONObject.optString("id");
                optString23.getClass();
                String optString24 = jSONObject.optString("name");
                optString24.getClass();
                // Default: the same source as type 1, but with uname as the third argument and img
                // as the image.
                String optString25 = jSONObject.optString("uname");
                String optString26 = jSONObject.optString("img");
                musicSearchProvider.getClass();
                return MusicSearchProvider.newTrack(musicSource3, optString23, optString24, optString25, optString26);
        }
    }
}
