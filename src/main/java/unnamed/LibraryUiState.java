/*
 * Holds one immutable snapshot of the library screen: server identity, home lists, search, lyrics,
 * detail and collection views, and the lx catalog sections, each with its own loading and error
 * fields. New snapshots come from copy, which forwards to copy$default, where two int masks choose
 * field by field whether to keep the old state's value or take the passed one. The second
 * constructor builds a starting state from the same bit layout, with set bits choosing defaults
 * instead. isLoading is derived only in the primary constructor, so every new snapshot recomputes
 * it, and equals, hashCode and toString all leave it out.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class LibraryUiState {
   /**
    * Nullable, like serverName and serverUsername; copy$default always takes these three from the
    * source state whatever the masks hold, so a copy never changes the server identity.
    */
   public final String sourceInstanceId;
   public final String serverName;
   public final String serverUsername;
   /**
    * copy$default has no loading argument: it keeps this value only when mask bit 8 is set and
    * otherwise writes false, which also clears isLoading unless collectionLoading is true.
    */
   public final boolean loading;
   /**
    * Lists are compared by content in equals through Intrinsics.areEqual, so two states built from
    * different but equal lists count as equal.
    */
   public final List recentlyAdded;
   public final List recentlyPlayed;
   public final List albums;
   public final List artists;
   public final List playlists;
   public final List localPlaylists;
   public final List favoriteTracks;
   /**
    * The masks constructor always starts this at false without reading any bit; copy$default reads
    * mask bit 2048 for it.
    */
   public final boolean favoritesLoading;
   /**
    * Not checked by the primary constructor but hashed directly by hashCode, so it must be
    * non-null; copy$default enforces this, as it does for nowPlayingSimilar and collectionAlbums.
    */
   public final List recommendations;
   public final boolean recommendationsLoading;
   public final List homeRecommendations;
   public final boolean homeRecommendationsLoading;
   public final List nowPlayingSimilar;
   public final String playlistActionMessage;
   public final String playbackNotice;
   public final boolean artistsFullyLoaded;
   public final String errorMessage;
   public final boolean detailLoading;
   /**
    * Nullable; hashCode uses 0 for null and equals treats two nulls as equal.
    */
   public final DetailState detail;
   public final String detailError;
   /**
    * equals compares this field by reference, while hashCode uses its own hashCode and 0 for null.
    */
   public final CollectionState collection;
   public final boolean collectionLoading;
   public final String collectionError;
   public final List collectionAlbums;
   /**
    * Must be non-null because hashCode calls its hashCode directly; the masks constructor starts
    * it as an empty string.
    */
   public final String searchQuery;
   public final boolean searchLoading;
   /**
    * Must be non-null for the same reason; the masks constructor always starts it with a fresh
    * SearchResult built from four nulls and 15.
    */
   public final SearchResult searchResults;
   public final String searchError;
   public final List searchHistory;
   public final LyricsResult lyrics;
   public final boolean lyricsLoading;
   public final String lyricsError;
   public final String lyricsTrackKey;
   public final boolean lxCatalogLoading;
   public final boolean lxCatalogAvailable;
   public final List lxFeaturedTracks;
   public final List lxPlaylists;
   public final List lxCharts;
   /**
    * copy$default cannot set this list from an argument: mask2 bit 1024 keeps the old value, and
    * otherwise it becomes empty.
    */
   public final List lxResolverSections;
   /** Whether the library or the open collection is loading (the collection grid's loading item). */
   public final boolean isLoading;

   /**
    * Checks thirteen lists for null before assigning any field, so a bad call throws, naming the
    * parameter, before any field is set. recommendations, nowPlayingSimilar, collectionAlbums,
    * searchQuery and searchResults are not checked here, so callers of this constructor must keep
    * them non-null because hashCode dereferences them.
    */
   public LibraryUiState(String sourceInstanceId, String serverName, String serverUsername, boolean loading, List recentlyAdded, List recentlyPlayed, List albums, List artists, List playlists, List localPlaylists, List favoriteTracks, boolean favoritesLoading, List recommendations, boolean recommendationsLoading, List homeRecommendations, boolean homeRecommendationsLoading, List nowPlayingSimilar, String playlistActionMessage, String playbackNotice, boolean artistsFullyLoaded, String errorMessage, boolean detailLoading, DetailState detail, String detailError, CollectionState collection, boolean collectionLoading, String collectionError, List collectionAlbums, String searchQuery, boolean searchLoading, SearchResult searchResults, String searchError, List searchHistory, LyricsResult lyrics, boolean lyricsLoading, String lyricsError, String lyricsTrackKey, boolean lxCatalogLoading, boolean lxCatalogAvailable, List lxFeaturedTracks, List lxPlaylists, List lxCharts, List lxResolverSections) {
      Intrinsics.checkNotNullParameter(recentlyAdded, "recentlyAdded");
      Intrinsics.checkNotNullParameter(recentlyPlayed, "recentlyPlayed");
      Intrinsics.checkNotNullParameter(albums, "albums");
      Intrinsics.checkNotNullParameter(artists, "artists");
      Intrinsics.checkNotNullParameter(playlists, "playlists");
      Intrinsics.checkNotNullParameter(localPlaylists, "localPlaylists");
      Intrinsics.checkNotNullParameter(favoriteTracks, "favoriteTracks");
      Intrinsics.checkNotNullParameter(homeRecommendations, "homeRecommendations");
      Intrinsics.checkNotNullParameter(searchHistory, "searchHistory");
      Intrinsics.checkNotNullParameter(lxFeaturedTracks, "lxFeaturedTracks");
      Intrinsics.checkNotNullParameter(lxPlaylists, "lxPlaylists");
      Intrinsics.checkNotNullParameter(lxCharts, "lxCharts");
      Intrinsics.checkNotNullParameter(lxResolverSections, "lxResolverSections");
      this.sourceInstanceId = sourceInstanceId;
      this.serverName = serverName;
      this.serverUsername = serverUsername;
      this.loading = loading;
      this.recentlyAdded = recentlyAdded;
      this.recentlyPlayed = recentlyPlayed;
      this.albums = albums;
      this.artists = artists;
      this.playlists = playlists;
      this.localPlaylists = localPlaylists;
      this.favoriteTracks = favoriteTracks;
      this.favoritesLoading = favoritesLoading;
      this.recommendations = recommendations;
      this.recommendationsLoading = recommendationsLoading;
      this.homeRecommendations = homeRecommendations;
      this.homeRecommendationsLoading = homeRecommendationsLoading;
      this.nowPlayingSimilar = nowPlayingSimilar;
      this.playlistActionMessage = playlistActionMessage;
      this.playbackNotice = playbackNotice;
      this.artistsFullyLoaded = artistsFullyLoaded;
      this.errorMessage = errorMessage;
      this.detailLoading = detailLoading;
      this.detail = detail;
      this.detailError = detailError;
      this.collection = collection;
      this.collectionLoading = collectionLoading;
      this.collectionError = collectionError;
      this.collectionAlbums = collectionAlbums;
      this.searchQuery = searchQuery;
      this.searchLoading = searchLoading;
      this.searchResults = searchResults;
      this.searchError = searchError;
      this.searchHistory = searchHistory;
      this.lyrics = lyrics;
      this.lyricsLoading = lyricsLoading;
      this.lyricsError = lyricsError;
      this.lyricsTrackKey = lyricsTrackKey;
      this.lxCatalogLoading = lxCatalogLoading;
      this.lxCatalogAvailable = lxCatalogAvailable;
      this.lxFeaturedTracks = lxFeaturedTracks;
      this.lxPlaylists = lxPlaylists;
      this.lxCharts = lxCharts;
      this.lxResolverSections = lxResolverSections;
      // Computed here and nowhere else, so every copy recomputes it: for example, loading false
      // with collectionLoading true gives true, and both false gives false.
      this.isLoading = loading || collectionLoading;
   }

   // Fields whose bit is set in the masks take their default value; the rest start at their defaults.
   public LibraryUiState(String sourceInstanceId, String serverName, String serverUsername, boolean loading, List recentlyAdded, List recentlyPlayed, List albums, List artists, List playlists, ArrayList localPlaylists, List favoriteTracks, List homeRecommendations, List searchHistory, boolean lxCatalogLoading, boolean lxCatalogAvailable, List lxFeaturedTracks, List lxPlaylists, List lxCharts, List lxResolverSections, int defaultsMask, int defaultsMask2) {
      // Bit n of defaultsMask stands for the primary constructor's parameter n, counted from 0,
      // and bit n of defaultsMask2 for parameter 32 + n. For example, 16384 (2^14) is
      // homeRecommendations, the fifteenth parameter, and defaultsMask2 value 32 (2^5) is
      // lxCatalogLoading, parameter 37. Every field this constructor takes no argument for is
      // fixed at false, an empty list, null or an empty query. A clear bit passes the argument
      // through, so a null list with its bit clear still fails the primary constructor's check.
      this((defaultsMask & 1) != 0 ? null : sourceInstanceId,
            (defaultsMask & 2) != 0 ? null : serverName,
            (defaultsMask & 4) != 0 ? null : serverUsername,
            (defaultsMask & 8) != 0 ? false : loading,
            (defaultsMask & 16) != 0 ? EmptyList.INSTANCE : recentlyAdded,
            (defaultsMask & 32) != 0 ? EmptyList.INSTANCE : recentlyPlayed,
            (defaultsMask & 64) != 0 ? EmptyList.INSTANCE : albums,
            (defaultsMask & 128) != 0 ? EmptyList.INSTANCE : artists,
            (defaultsMask & 256) != 0 ? EmptyList.INSTANCE : playlists,
            (defaultsMask & 512) != 0 ? EmptyList.INSTANCE : localPlaylists,
            (defaultsMask & 1024) != 0 ? EmptyList.INSTANCE : favoriteTracks,
            false,
            EmptyList.INSTANCE,
            false,
            (defaultsMask & 16384) != 0 ? EmptyList.INSTANCE : homeRecommendations,
            false,
            EmptyList.INSTANCE,
            null,
            null,
            false,
            null,
            false,
            null,
            null,
            null,
            false,
            null,
            EmptyList.INSTANCE,
            "",
            false,
            new SearchResult(null, null, null, null, 15),
            null,
            (defaultsMask2 & 1) != 0 ? EmptyList.INSTANCE : searchHistory,
            null,
            false,
            null,
            null,
            (defaultsMask2 & 32) != 0 ? false : lxCatalogLoading,
            (defaultsMask2 & 64) != 0 ? false : lxCatalogAvailable,
            (defaultsMask2 & 128) != 0 ? EmptyList.INSTANCE : lxFeaturedTracks,
            (defaultsMask2 & 256) != 0 ? EmptyList.INSTANCE : lxPlaylists,
            (defaultsMask2 & 512) != 0 ? EmptyList.INSTANCE : lxCharts,
            (defaultsMask2 & 1024) != 0 ? EmptyList.INSTANCE : lxResolverSections);
   }

   /**
    * Builds the next snapshot field by field: a set bit keeps the source state's value and a clear
    * bit takes the argument. It uses the same layout as the masks constructor: mask bits 3 to 31
    * cover loading through searchError, and mask2 bits 0 to 10 cover searchHistory through
    * lxResolverSections. Example: mask 0x40 with mask2 0 keeps albums, resets loading to false and
    * lxResolverSections to empty, and takes every other field from the arguments. Mask values 1, 2
    * and 4 are never read, because the identity fields are always kept.
    */
   public static LibraryUiState copy$default(LibraryUiState state, List recentlyAdded, List recentlyPlayed, List albums, List artists, List playlists, ArrayList localPlaylists, List favoriteTracks, boolean favoritesLoading, List recommendations, boolean recommendationsLoading, List homeRecommendations, boolean homeRecommendationsLoading, List nowPlayingSimilar, String playlistActionMessage, String playbackNotice, boolean artistsFullyLoaded, String errorMessage, boolean detailLoading, DetailState detail, String detailError, CollectionState collection, boolean collectionLoading, String collectionError, List collectionAlbums, String searchQuery, boolean searchLoading, SearchResult searchResults, String searchError, List searchHistory, LyricsResult lyrics, boolean lyricsLoading, String lyricsError, String lyricsTrackKey, boolean lxCatalogLoading, boolean lxCatalogAvailable, List lxFeaturedTracks, List lxPlaylists, List lxCharts, int mask, int mask2) {
      String newSourceInstanceId = state.sourceInstanceId;
      String newServerName = state.serverName;
      String newServerUsername = state.serverUsername;
      boolean newLoading;
      if ((mask & 8) != 0) {
         newLoading = state.loading;
      } else {
         newLoading = false;
      }

      List newRecentlyAdded;
      if ((mask & 16) != 0) {
         newRecentlyAdded = state.recentlyAdded;
      } else {
         newRecentlyAdded = recentlyAdded;
      }

      List newRecentlyPlayed;
      if ((mask & 32) != 0) {
         newRecentlyPlayed = state.recentlyPlayed;
      } else {
         newRecentlyPlayed = recentlyPlayed;
      }

      List newAlbums;
      if ((mask & 64) != 0) {
         newAlbums = state.albums;
      } else {
         newAlbums = albums;
      }

      List newArtists;
      if ((mask & 128) != 0) {
         newArtists = state.artists;
      } else {
         newArtists = artists;
      }

      List newPlaylists;
      if ((mask & 256) != 0) {
         newPlaylists = state.playlists;
      } else {
         newPlaylists = playlists;
      }

      List newLocalPlaylists;
      if ((mask & 512) != 0) {
         newLocalPlaylists = state.localPlaylists;
      } else {
         newLocalPlaylists = localPlaylists;
      }

      List newFavoriteTracks;
      if ((mask & 1024) != 0) {
         newFavoriteTracks = state.favoriteTracks;
      } else {
         newFavoriteTracks = favoriteTracks;
      }

      boolean newFavoritesLoading;
      // favoritesLoading is the first field after favoriteTracks, so its bit is the next doubling,
      // 2048; this stays one bit per field in declaration order up to bit 31.
      if ((mask & 2048) != 0) {
         newFavoritesLoading = state.favoritesLoading;
      } else {
         newFavoritesLoading = favoritesLoading;
      }

      List newRecommendations;
      if ((mask & 4096) != 0) {
         newRecommendations = state.recommendations;
      } else {
         newRecommendations = recommendations;
      }

      boolean newRecommendationsLoading;
      if ((mask & 8192) != 0) {
         newRecommendationsLoading = state.recommendationsLoading;
      } else {
         newRecommendationsLoading = recommendationsLoading;
      }

      List newHomeRecommendations;
      if ((mask & 16384) != 0) {
         newHomeRecommendations = state.homeRecommendations;
      } else {
         newHomeRecommendations = homeRecommendations;
      }

      boolean newHomeRecommendationsLoading;
      // From here on the masks are written in hex, but each value still doubles the previous one:
      // 0x8000 is 32768, the bit after 16384.
      if ((mask & 0x8000) != 0) {
         newHomeRecommendationsLoading = state.homeRecommendationsLoading;
      } else {
         newHomeRecommendationsLoading = homeRecommendationsLoading;
      }

      List newNowPlayingSimilar;
      if ((mask & 0x10000) != 0) {
         newNowPlayingSimilar = state.nowPlayingSimilar;
      } else {
         newNowPlayingSimilar = nowPlayingSimilar;
      }

      String newPlaylistActionMessage;
      if ((mask & 0x20000) != 0) {
         newPlaylistActionMessage = state.playlistActionMessage;
      } else {
         newPlaylistActionMessage = playlistActionMessage;
      }

      String newPlaybackNotice;
      if ((mask & 0x40000) != 0) {
         newPlaybackNotice = state.playbackNotice;
      } else {
         newPlaybackNotice = playbackNotice;
      }

      boolean newArtistsFullyLoaded;
      if ((mask & 0x80000) != 0) {
         newArtistsFullyLoaded = state.artistsFullyLoaded;
      } else {
         newArtistsFullyLoaded = artistsFullyLoaded;
      }

      String newErrorMessage;
      if ((mask & 0x100000) != 0) {
         newErrorMessage = state.errorMessage;
      } else {
         newErrorMessage = errorMessage;
      }

      boolean newDetailLoading;
      if ((mask & 0x200000) != 0) {
         newDetailLoading = state.detailLoading;
      } else {
         newDetailLoading = detailLoading;
      }

      DetailState newDetail;
      if ((mask & 0x400000) != 0) {
         newDetail = state.detail;
      } else {
         newDetail = detail;
      }

      String newDetailError;
      if ((mask & 0x800000) != 0) {
         newDetailError = state.detailError;
      } else {
         newDetailError = detailError;
      }

      CollectionState newCollection;
      if ((mask & 0x1000000) != 0) {
         newCollection = state.collection;
      } else {
         newCollection = collection;
      }

      boolean newCollectionLoading;
      if ((mask & 0x2000000) != 0) {
         newCollectionLoading = state.collectionLoading;
      } else {
         newCollectionLoading = collectionLoading;
      }

      String newCollectionError;
      if ((mask & 0x4000000) != 0) {
         newCollectionError = state.collectionError;
      } else {
         newCollectionError = collectionError;
      }

      List newCollectionAlbums;
      if ((mask & 0x8000000) != 0) {
         newCollectionAlbums = state.collectionAlbums;
      } else {
         newCollectionAlbums = collectionAlbums;
      }

      String newSearchQuery;
      if ((mask & 0x10000000) != 0) {
         newSearchQuery = state.searchQuery;
      } else {
         newSearchQuery = searchQuery;
      }

      boolean newSearchLoading;
      if ((mask & 0x20000000) != 0) {
         newSearchLoading = state.searchLoading;
      } else {
         newSearchLoading = searchLoading;
      }

      SearchResult newSearchResults;
      if ((mask & 0x40000000) != 0) {
         newSearchResults = state.searchResults;
      } else {
         newSearchResults = searchResults;
      }

      String newSearchError;
      // 0x80000000 is the sign bit, so any mask that keeps searchError is a negative int; the test
      // still works because it checks the bit, not the sign.
      if ((mask & 0x80000000) != 0) {
         newSearchError = state.searchError;
      } else {
         newSearchError = searchError;
      }

      List newSearchHistory;
      // mask2 continues where mask ends: its bit 0, value 1, is searchHistory, the field that
      // follows searchError.
      if ((mask2 & 1) != 0) {
         newSearchHistory = state.searchHistory;
      } else {
         newSearchHistory = searchHistory;
      }

      LyricsResult newLyrics;
      if ((mask2 & 2) != 0) {
         newLyrics = state.lyrics;
      } else {
         newLyrics = lyrics;
      }

      boolean newLyricsLoading;
      if ((mask2 & 4) != 0) {
         newLyricsLoading = state.lyricsLoading;
      } else {
         newLyricsLoading = lyricsLoading;
      }

      String newLyricsError;
      if ((mask2 & 8) != 0) {
         newLyricsError = state.lyricsError;
      } else {
         newLyricsError = lyricsError;
      }

      String newLyricsTrackKey;
      if ((mask2 & 16) != 0) {
         newLyricsTrackKey = state.lyricsTrackKey;
      } else {
         newLyricsTrackKey = lyricsTrackKey;
      }

      boolean newLxCatalogLoading;
      if ((mask2 & 32) != 0) {
         newLxCatalogLoading = state.lxCatalogLoading;
      } else {
         newLxCatalogLoading = lxCatalogLoading;
      }

      boolean newLxCatalogAvailable;
      if ((mask2 & 64) != 0) {
         newLxCatalogAvailable = state.lxCatalogAvailable;
      } else {
         newLxCatalogAvailable = lxCatalogAvailable;
      }

      List newLxFeaturedTracks;
      if ((mask2 & 128) != 0) {
         newLxFeaturedTracks = state.lxFeaturedTracks;
      } else {
         newLxFeaturedTracks = lxFeaturedTracks;
      }

      List newLxPlaylists;
      if ((mask2 & 256) != 0) {
         newLxPlaylists = state.lxPlaylists;
      } else {
         newLxPlaylists = lxPlaylists;
      }

      List newLxCharts;
      if ((mask2 & 512) != 0) {
         newLxCharts = state.lxCharts;
      } else {
         newLxCharts = lxCharts;
      }

      List newLxResolverSections;
      // No lxResolverSections argument exists, so a clear bit resets the list to empty rather than
      // to a passed value.
      if ((mask2 & 1024) != 0) {
         newLxResolverSections = state.lxResolverSections;
      } else {
         newLxResolverSections = EmptyList.INSTANCE;
      }

      state.getClass();
      // These checks run after every field is chosen and cover more than the primary constructor
      // does. They add recommendations, nowPlayingSimilar, collectionAlbums, searchQuery and
      // searchResults, so a copy that would carry a null into any of them fails here, naming the
      // field.
      Intrinsics.checkNotNullParameter(newRecentlyAdded, "recentlyAdded");
      Intrinsics.checkNotNullParameter(newRecentlyPlayed, "recentlyPlayed");
      Intrinsics.checkNotNullParameter(newAlbums, "albums");
      Intrinsics.checkNotNullParameter(newArtists, "artists");
      Intrinsics.checkNotNullParameter(newPlaylists, "playlists");
      Intrinsics.checkNotNullParameter(newLocalPlaylists, "localPlaylists");
      Intrinsics.checkNotNullParameter(newFavoriteTracks, "favoriteTracks");
      Intrinsics.checkNotNullParameter(newRecommendations, "recommendations");
      Intrinsics.checkNotNullParameter(newHomeRecommendations, "homeRecommendations");
      Intrinsics.checkNotNullParameter(newNowPlayingSimilar, "nowPlayingSimilar");
      Intrinsics.checkNotNullParameter(newCollectionAlbums, "collectionAlbums");
      Intrinsics.checkNotNullParameter(newSearchQuery, "searchQuery");
      Intrinsics.checkNotNullParameter(newSearchResults, "searchResults");
      Intrinsics.checkNotNullParameter(newSearchHistory, "searchHistory");
      Intrinsics.checkNotNullParameter(newLxFeaturedTracks, "lxFeaturedTracks");
      Intrinsics.checkNotNullParameter(newLxPlaylists, "lxPlaylists");
      Intrinsics.checkNotNullParameter(newLxCharts, "lxCharts");
      Intrinsics.checkNotNullParameter(newLxResolverSections, "lxResolverSections");
      // The source state is left untouched; going through the primary constructor recomputes
      // isLoading from the chosen loading and collectionLoading.
      return new LibraryUiState(newSourceInstanceId, newServerName, newServerUsername, newLoading, newRecentlyAdded, newRecentlyPlayed, newAlbums, newArtists, newPlaylists, newLocalPlaylists, newFavoriteTracks, newFavoritesLoading, newRecommendations, newRecommendationsLoading, newHomeRecommendations, newHomeRecommendationsLoading, newNowPlayingSimilar, newPlaylistActionMessage, newPlaybackNotice, newArtistsFullyLoaded, newErrorMessage, newDetailLoading, newDetail, newDetailError, newCollection, newCollectionLoading, newCollectionError, newCollectionAlbums, newSearchQuery, newSearchLoading, newSearchResults, newSearchError, newSearchHistory, newLyrics, newLyricsLoading, newLyricsError, newLyricsTrackKey, newLxCatalogLoading, newLxCatalogAvailable, newLxFeaturedTracks, newLxPlaylists, newLxCharts, newLxResolverSections);
   }

   /**
    * Compares the 43 stored fields in declaration order and stops at the first difference;
    * isLoading is skipped because it follows from loading and collectionLoading.
    * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
    */
   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof LibraryUiState)) {
         return false;
      } else {
         LibraryUiState other = (LibraryUiState)obj;
         if (!Intrinsics.areEqual(this.sourceInstanceId, other.sourceInstanceId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.serverName, other.serverName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.serverUsername, other.serverUsername)) {
            return false;
         } else if (this.loading != other.loading) {
            return false;
         } else if (!Intrinsics.areEqual(this.recentlyAdded, other.recentlyAdded)) {
            return false;
         } else if (!Intrinsics.areEqual(this.recentlyPlayed, other.recentlyPlayed)) {
            return false;
         } else if (!Intrinsics.areEqual(this.albums, other.albums)) {
            return false;
         } else if (!Intrinsics.areEqual(this.artists, other.artists)) {
            return false;
         } else if (!Intrinsics.areEqual(this.playlists, other.playlists)) {
            return false;
         } else if (!Intrinsics.areEqual(this.localPlaylists, other.localPlaylists)) {
            return false;
         } else if (!Intrinsics.areEqual(this.favoriteTracks, other.favoriteTracks)) {
            return false;
         } else if (this.favoritesLoading != other.favoritesLoading) {
            return false;
         } else if (!Intrinsics.areEqual(this.recommendations, other.recommendations)) {
            return false;
         } else if (this.recommendationsLoading != other.recommendationsLoading) {
            return false;
         } else if (!Intrinsics.areEqual(this.homeRecommendations, other.homeRecommendations)) {
            return false;
         } else if (this.homeRecommendationsLoading != other.homeRecommendationsLoading) {
            return false;
         } else if (!Intrinsics.areEqual(this.nowPlayingSimilar, other.nowPlayingSimilar)) {
            return false;
         } else if (!Intrinsics.areEqual(this.playlistActionMessage, other.playlistActionMessage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.playbackNotice, other.playbackNotice)) {
            return false;
         } else if (this.artistsFullyLoaded != other.artistsFullyLoaded) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
            return false;
         } else if (this.detailLoading != other.detailLoading) {
            return false;
         } else if (!Intrinsics.areEqual(this.detail, other.detail)) {
            return false;
         } else if (!Intrinsics.areEqual(this.detailError, other.detailError)) {
            return false;
         } else if (this.collection != other.collection) {
            return false;
         } else if (this.collectionLoading != other.collectionLoading) {
            return false;
         } else if (!Intrinsics.areEqual(this.collectionError, other.collectionError)) {
            return false;
         } else if (!Intrinsics.areEqual(this.collectionAlbums, other.collectionAlbums)) {
            return false;
         } else if (!Intrinsics.areEqual(this.searchQuery, other.searchQuery)) {
            return false;
         } else if (this.searchLoading != other.searchLoading) {
            return false;
         } else if (!Intrinsics.areEqual(this.searchResults, other.searchResults)) {
            return false;
         } else if (!Intrinsics.areEqual(this.searchError, other.searchError)) {
            return false;
         } else if (!Intrinsics.areEqual(this.searchHistory, other.searchHistory)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lyrics, other.lyrics)) {
            return false;
         } else if (this.lyricsLoading != other.lyricsLoading) {
            return false;
         } else if (!Intrinsics.areEqual(this.lyricsError, other.lyricsError)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lyricsTrackKey, other.lyricsTrackKey)) {
            return false;
         } else if (this.lxCatalogLoading != other.lxCatalogLoading) {
            return false;
         } else if (this.lxCatalogAvailable != other.lxCatalogAvailable) {
            return false;
         } else if (!Intrinsics.areEqual(this.lxFeaturedTracks, other.lxFeaturedTracks)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lxPlaylists, other.lxPlaylists)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lxCharts, other.lxCharts)) {
            return false;
         } else {
            // The last field's comparison result is returned directly, so reaching this point
            // means every earlier field matched.
            return Intrinsics.areEqual(this.lxResolverSections, other.lxResolverSections);
         }
      }
   }

   /**
    * Folds the same fields in the same order as equals, as result = result * 31 + field hash,
    * using 0 for a null nullable field and 1231 or 1237 for true or false. Example: three null
    * identity fields leave 0, then loading true gives 0 * 31 + 1231 = 1231. Every list,
    * searchQuery and searchResults are hashed without a null test. Leaving out isLoading, as
    * equals does, keeps equal states at equal hashes.
    */
   @Override
   public int hashCode() {
      int result = this.sourceInstanceId == null ? 0 : this.sourceInstanceId.hashCode();
      result = result * 31 + (this.serverName == null ? 0 : this.serverName.hashCode());
      result = result * 31 + (this.serverUsername == null ? 0 : this.serverUsername.hashCode());
      result = result * 31 + (this.loading ? 1231 : 1237);
      result = result * 31 + this.recentlyAdded.hashCode();
      result = result * 31 + this.recentlyPlayed.hashCode();
      result = result * 31 + this.albums.hashCode();
      result = result * 31 + this.artists.hashCode();
      result = result * 31 + this.playlists.hashCode();
      result = result * 31 + this.localPlaylists.hashCode();
      result = result * 31 + this.favoriteTracks.hashCode();
      result = result * 31 + (this.favoritesLoading ? 1231 : 1237);
      result = result * 31 + this.recommendations.hashCode();
      result = result * 31 + (this.recommendationsLoading ? 1231 : 1237);
      result = result * 31 + this.homeRecommendations.hashCode();
      result = result * 31 + (this.homeRecommendationsLoading ? 1231 : 1237);
      result = result * 31 + this.nowPlayingSimilar.hashCode();
      result = result * 31 + (this.playlistActionMessage == null ? 0 : this.playlistActionMessage.hashCode());
      result = result * 31 + (this.playbackNotice == null ? 0 : this.playbackNotice.hashCode());
      result = result * 31 + (this.artistsFullyLoaded ? 1231 : 1237);
      result = result * 31 + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
      result = result * 31 + (this.detailLoading ? 1231 : 1237);
      result = result * 31 + (this.detail == null ? 0 : this.detail.hashCode());
      result = result * 31 + (this.detailError == null ? 0 : this.detailError.hashCode());
      result = result * 31 + (this.collection == null ? 0 : this.collection.hashCode());
      result = result * 31 + (this.collectionLoading ? 1231 : 1237);
      result = result * 31 + (this.collectionError == null ? 0 : this.collectionError.hashCode());
      result = result * 31 + this.collectionAlbums.hashCode();
      result = result * 31 + this.searchQuery.hashCode();
      result = result * 31 + (this.searchLoading ? 1231 : 1237);
      result = result * 31 + this.searchResults.hashCode();
      result = result * 31 + (this.searchError == null ? 0 : this.searchError.hashCode());
      result = result * 31 + this.searchHistory.hashCode();
      result = result * 31 + (this.lyrics == null ? 0 : this.lyrics.hashCode());
      result = result * 31 + (this.lyricsLoading ? 1231 : 1237);
      result = result * 31 + (this.lyricsError == null ? 0 : this.lyricsError.hashCode());
      result = result * 31 + (this.lyricsTrackKey == null ? 0 : this.lyricsTrackKey.hashCode());
      result = result * 31 + (this.lxCatalogLoading ? 1231 : 1237);
      result = result * 31 + (this.lxCatalogAvailable ? 1231 : 1237);
      result = result * 31 + this.lxFeaturedTracks.hashCode();
      result = result * 31 + this.lxPlaylists.hashCode();
      result = result * 31 + this.lxCharts.hashCode();
      result = result * 31 + this.lxResolverSections.hashCode();
      return result;
   }

   /**
    * Prints every stored field in declaration order as name=value, with lists shown through their
    * own toString; isLoading is not printed.
    */
   @Override
   public String toString() {
      return "LibraryUiState(sourceInstanceId=" + this.sourceInstanceId + ", serverName=" + this.serverName + ", serverUsername=" + this.serverUsername + ", loading=" + this.loading + ", recentlyAdded=" + this.recentlyAdded + ", recentlyPlayed=" + this.recentlyPlayed + ", albums=" + this.albums + ", artists=" + this.artists + ", playlists=" + this.playlists + ", localPlaylists=" + this.localPlaylists + ", favoriteTracks=" + this.favoriteTracks + ", favoritesLoading=" + this.favoritesLoading + ", recommendations=" + this.recommendations + ", recommendationsLoading=" + this.recommendationsLoading + ", homeRecommendations=" + this.homeRecommendations + ", homeRecommendationsLoading=" + this.homeRecommendationsLoading + ", nowPlayingSimilar=" + this.nowPlayingSimilar + ", playlistActionMessage=" + this.playlistActionMessage + ", playbackNotice=" + this.playbackNotice + ", artistsFullyLoaded=" + this.artistsFullyLoaded + ", errorMessage=" + this.errorMessage + ", detailLoading=" + this.detailLoading + ", detail=" + this.detail + ", detailError=" + this.detailError + ", collection=" + this.collection + ", collectionLoading=" + this.collectionLoading + ", collectionError=" + this.collectionError + ", collectionAlbums=" + this.collectionAlbums + ", searchQuery=" + this.searchQuery + ", searchLoading=" + this.searchLoading + ", searchResults=" + this.searchResults + ", searchError=" + this.searchError + ", searchHistory=" + this.searchHistory + ", lyrics=" + this.lyrics + ", lyricsLoading=" + this.lyricsLoading + ", lyricsError=" + this.lyricsError + ", lyricsTrackKey=" + this.lyricsTrackKey + ", lxCatalogLoading=" + this.lxCatalogLoading + ", lxCatalogAvailable=" + this.lxCatalogAvailable + ", lxFeaturedTracks=" + this.lxFeaturedTracks + ", lxPlaylists=" + this.lxPlaylists + ", lxCharts=" + this.lxCharts + ", lxResolverSections=" + this.lxResolverSections + ")";
   }

   /** copy$default under the name the Kotlin coroutine bodies call it by (LibraryUiState.copy(state, ..., mask, mask2)). */
   public static LibraryUiState copy(LibraryUiState state, List recentlyAdded, List recentlyPlayed, List albums, List artists, List playlists, ArrayList localPlaylists, List favoriteTracks, boolean favoritesLoading, List recommendations, boolean recommendationsLoading, List homeRecommendations, boolean homeRecommendationsLoading, List nowPlayingSimilar, String playlistActionMessage, String playbackNotice, boolean artistsFullyLoaded, String errorMessage, boolean detailLoading, DetailState detail, String detailError, CollectionState collection, boolean collectionLoading, String collectionError, List collectionAlbums, String searchQuery, boolean searchLoading, SearchResult searchResults, String searchError, List searchHistory, LyricsResult lyrics, boolean lyricsLoading, String lyricsError, String lyricsTrackKey, boolean lxCatalogLoading, boolean lxCatalogAvailable, List lxFeaturedTracks, List lxPlaylists, List lxCharts, int mask, int mask2) {
      // Forwards every argument unchanged, so all the mask rules of copy$default apply here as
      // they are.
      return copy$default(state, recentlyAdded, recentlyPlayed, albums, artists, playlists, localPlaylists, favoriteTracks, favoritesLoading, recommendations, recommendationsLoading, homeRecommendations, homeRecommendationsLoading, nowPlayingSimilar, playlistActionMessage, playbackNotice, artistsFullyLoaded, errorMessage, detailLoading, detail, detailError, collection, collectionLoading, collectionError, collectionAlbums, searchQuery, searchLoading, searchResults, searchError, searchHistory, lyrics, lyricsLoading, lyricsError, lyricsTrackKey, lxCatalogLoading, lxCatalogAvailable, lxFeaturedTracks, lxPlaylists, lxCharts, mask, mask2);
   }
}
