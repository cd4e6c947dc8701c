package callback;

import android.view.View;

/**
 * Click listener of the data-binding layouts (the generated {@code OnClickListener} callback):
 * forwards a click to the binding with the id of the view's callback.
 * <p>
 * The bindings implement {@link Listener} / {@link ClickCallback} under several method names; each
 * name's default hands the click on to the next, so the one a binding overrides receives it.
 */
public final class BindingClickListener implements View.OnClickListener {
    private final Listener mListener;
    private final int mSourceId;

    public BindingClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        default void onClick(int sourceId, View callbackArg_0) {
            _internalCallbackOnClick(sourceId, callbackArg_0);
        }

        default void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
            onBindingClick(sourceId, callbackArg_0);
        }

        default void onBindingClick(int sourceId, View callbackArg_0) {
            _internalCallbackOnViewClick(sourceId, callbackArg_0);
        }

        default void _internalCallbackOnViewClick(int sourceId, View callbackArg_0) {
            onViewClick(sourceId, callbackArg_0);
        }

        default void onViewClick(int sourceId, View callbackArg_0) {
            onCallbackClick(sourceId, callbackArg_0);
        }

        default void onCallbackClick(int sourceId, View callbackArg_0) {
            handleClick(sourceId, callbackArg_0);
        }

        default void handleClick(int sourceId, View callbackArg_0) {
        }
    }

    public interface ClickCallback extends Listener {
    }
}
