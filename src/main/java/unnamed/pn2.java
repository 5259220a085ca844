/*
 * Registers itself with the registry under "androidx.savedstate.Restarter" when built, and a()
 * returns a Bundle holding the entries of set a under "classes_to_restore".
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class pn2 implements os2 {
  public final LinkedHashSet a;

  public pn2(final sv1 registry) {
    super();
    this.a = new LinkedHashSet<>();
    registry.C("androidx.savedstate.Restarter", this);
  }

  @Override
  public final Bundle a() {
    final List objects = js.L0(this.a);
    final Bundle bundle = xf.q(
      new db2[0]
    );

    ArrayList list;
    // putStringArrayList needs an ArrayList, so a list of any other type is copied into one.
    if (objects instanceof ArrayList) {
      list = (ArrayList) objects;
    } else {
      list = new ArrayList<>(objects);
    }

    bundle.putStringArrayList("classes_to_restore", list);
    return bundle;
  }
}
