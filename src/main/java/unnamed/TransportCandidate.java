/*
 * Holds a route name with its URL as a value object. getTransportId returns the route, and
 * equality needs an equal route plus a url that is equal under SubsonicUtils.equalsNullable.
 */
package unnamed;

import java.net.URL;

public final class TransportCandidate {
   public final URL url;
   public final String route;

   /**
    * The constructor takes the route first and the URL second, the reverse of the field and
    * toString order.
    */
   public TransportCandidate(String route, URL url) {
      this.url = url;
      this.route = route;
   }

   public final String getTransportId() {
      return this.route;
   }

   @Override
   public final String toString() {
      return "TransportCandidate(url=" + this.url + ", route=" + this.route + ")";
   }

   @Override
   public final int hashCode() {
      return this.url.hashCode() * 31 + this.route.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof TransportCandidate)
            ? false
            : SubsonicUtils.equalsNullable(this.url, ((TransportCandidate)other).url) && this.route.equals(((TransportCandidate)other).route);
      }
   }
}
