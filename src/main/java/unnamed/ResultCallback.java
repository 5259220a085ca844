package unnamed;

/** The shape of an ActivityResultContract as CallbackTask case 0 hands it on (to the registration and its launcher). */
public interface ResultCallback {
}
