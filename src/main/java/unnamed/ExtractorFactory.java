/*
 * Groups small helpers under one int kind: a listener callback that marks a load listener's state,
 * throwing helpers for invalid values and HTTP errors, and a lookup that loads optional Media3
 * extractor constructors by reflection. The kind chosen at construction decides which extractor is
 * loaded and whether accept changes state or only null-checks its argument.
 */
package unnamed;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.extractor.Extractor;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ExtractorFactory implements Callable2, Completable {
    public final int kind;

    @Override
    public void onComplete() {
    }

    @Override
    public void accept(Object target) {
        // Kind 12 sets the listener's state to 1; every other kind only dereferences the argument,
        // which throws NullPointerException on null.
        int kind = this.kind;
        Object subject = target;
        if (kind == 12) {
            LoadListener listener = (LoadListener) subject;
            listener.getClass();
            listener.state = 1;
            return;
        }
        subject.getClass();
    }

    public ExtractorFactory(int kind) {
        this.kind = kind;
    }

    /**
     * The Media3 arguments are ignored; this constructor only fixes kind 12.
     */
    public ExtractorFactory(MediaSourceEventListener.EventDispatcher holder, LoadEventInfo request, MediaLoadData settings, IOException error, boolean flag) {
        this.kind = 12;
    }

    public static void throwInvalidValue(Object value, String prefix) {
        // The message is the prefix, then the value, then a closing double quote.
        String message = prefix + value + '\"';
        throw new IllegalArgumentException(message.toString());
    }

    public static void fail() {
        throw new HttpException();
    }

    /**
     * Kind 24 returns the FLAC extractor's int constructor, but only when FlacLibrary.isAvailable
     * returns TRUE, and otherwise null. Every other kind returns the MIDI extractor's no-argument
     * constructor, and Class.forName throws ClassNotFoundException when a class is not on the
     * classpath.
     */
    public Constructor loadExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (this.kind != 24) {
            return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                    .asSubclass(Extractor.class).getConstructor(new Class[0]);
        }
        if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                    .asSubclass(Extractor.class).getConstructor(Integer.TYPE);
        }

        return null;
    }


    /** The shape of a Media3 listener with a load state, for kind 12 (its load error sets state 1). */
    public static class LoadListener {
        public int state;
    }
}
