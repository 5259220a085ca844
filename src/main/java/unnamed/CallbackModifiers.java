package unnamed;

import androidx.compose.ui.Modifier;

/** The name CallbackModifiers of the first commit's bodies (MusicContentLambda): focusRequester with the requester a CollectionCallback holds. */
public final class CallbackModifiers {
    private CallbackModifiers() {
    }

    public static DimensionSpec withCallback(Modifier modifier, CollectionCallback requester) {
        return LambdaUtil.withCallback(modifier, requester);
    }
}
