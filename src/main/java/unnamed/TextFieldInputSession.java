/*
 * Holds the editing state of one text field for the platform input method and fills an EditorInfo
 * when an input connection is requested. createInputConnection turns the stored ImeOptions into
 * the EditorInfo action, input type, flags, hint locales, initial selection, text and handwriting
 * settings. It then builds a connection from the current value, the session fields and a callback
 * bound to this session. Each connection is tracked through a weak reference in the connections
 * list, and unsupported action or keyboard values are logged and yield null.
 */
package unnamed;

import android.graphics.Rect;
import android.os.LocaleList;
import android.view.View;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class TextFieldInputSession {
    public AnimatorState sessionHandle;
    public TextFieldState selection;
    public ThresholdConfig editState;
    public Rect cursorRect;
    public final View view;
    public final PlatformInput platform;
    public SuspendFunction1 textBuffer;
    public SuspendFunction1 layoutBuffer;
    public EditingValue value;
    public ImeOptions imeOptions;
    public final ArrayList connections;
    public final LazyValue lazyScope;
    public final InputStateHandler handler;

    public TextFieldInputSession(View view, OwnerView focusedChild, PlatformInput platform) {
        this.view = view;
        this.platform = platform;
        this.textBuffer = new IndexedLambda(24);
        this.layoutBuffer = new IndexedLambda(25);
        // Starts with empty text, a zero selection and the default options.
        this.value = new EditingValue("", SelectionRange.ZERO, 4);
        this.imeOptions = ImeOptions.DEFAULT;
        this.connections = new ArrayList();
        this.lazyScope = ContentKeys.lazy(new TaskCallable(14, this));
        this.handler = new InputStateHandler(focusedChild, platform);
    }

    public final SessionInputConnection createInputConnection(EditorInfo info) {
        EditingValue state = this.value;
        String text = state.annotated.text;
        long selectionBits = state.selection;
        ImeOptions options = this.imeOptions;
        int imeAction = options.imeAction;
        int keyboardType = options.keyboardType;
        boolean singleLine = options.singleLine;
        int imeActionValue;
        // Maps the option to EditorInfo actions: 1 gives IME_ACTION_DONE for single-line fields
        // and IME_ACTION_UNSPECIFIED otherwise, 0 gives NONE, 2 GO, 6 NEXT, 5 PREVIOUS, 3 SEARCH,
        // 4 SEND and 7 DONE.
        if (imeAction == 1) {
            if (!singleLine) {
                imeActionValue = 0;
            } else {
                imeActionValue = 6;
            }
        } else if (imeAction == 0) {
            imeActionValue = 1;
        } else if (imeAction == 2) {
            imeActionValue = 2;
        } else if (imeAction == 6) {
            imeActionValue = 5;
        } else if (imeAction == 5) {
            imeActionValue = 7;
        } else if (imeAction == 3) {
            imeActionValue = 3;
        } else if (imeAction == 4) {
            imeActionValue = 4;
        } else if (imeAction == 7) {
            imeActionValue = 6;
        } else {
            Logger.error("invalid ImeAction");
            return null;
        }

        info.imeOptions = imeActionValue;
        LocaleListValue hintLocales = options.hintLocales;
        // An empty locale list clears hintLocales; otherwise each wrapped Locale is copied into a
        // new LocaleList in the same order.
        if (Objects2.areEqual(hintLocales, LocaleListValue.EMPTY)) {
            info.hintLocales = null;
        } else {
            ArrayList localeList = new ArrayList<>(CollectionSizes.sizeOf(hintLocales.locales));

            for (LocaleValue t : (List<LocaleValue>) hintLocales.locales) {
                localeList.add(t.locale);
            }

            Locale[] localeArray = (Locale[]) localeList.toArray(new Locale[0]);
            Locale[] copied = Arrays.copyOf(localeArray, localeArray.length);
            info.hintLocales = new LocaleList(copied);
        }

        int inputType;
        // Input classes: 1 and 2 give text and 3 gives number. 4 gives phone, while 5, 6 and 7
        // give text with the URI, email and password variations. 8 gives a number password and 9 a
        // number with decimals.
        if (keyboardType != 1) {
            if (keyboardType != 2) {
                if (keyboardType == 3) {
                    inputType = 2;
                } else if (keyboardType == 4) {
                    inputType = 3;
                } else if (keyboardType == 5) {
                    inputType = 17;
                } else if (keyboardType == 6) {
                    inputType = 33;
                } else if (keyboardType == 7) {
                    inputType = 129;
                } else if (keyboardType == 8) {
                    inputType = 18;
                } else {
                    if (keyboardType != 9) {
                        Logger.error("Invalid Keyboard Type");
                        return null;
                    }

                    inputType = 8194;
                }
            } else {
                // Keyboard type 2 also sets IME_FLAG_FORCE_ASCII, which is the sign bit.
                info.imeOptions |= Integer.MIN_VALUE;
                inputType = 1;
            }
        } else {
            inputType = 1;
        }

        info.inputType = inputType;
        // Multi-line text fields add TYPE_TEXT_FLAG_MULTI_LINE. With action option 1 they also add
        // IME_FLAG_NO_ENTER_ACTION, so the enter key is not replaced by an action.
        if (!singleLine && (inputType & 1) == 1) {
            info.inputType = inputType | 131072;
            if (options.imeAction == 1) {
                info.imeOptions |= 1073741824;
            }
        }

        int currentInputType = info.inputType;
        // Capitalization and auto-correct flags apply only to the text class; capitalization 1, 2
        // and 3 add CAP_CHARACTERS, CAP_WORDS and CAP_SENTENCES.
        if ((currentInputType & 1) == 1) {
            int capitalization = options.capitalization;
            if (capitalization == 1) {
                info.inputType = currentInputType | 4096;
            } else if (capitalization == 2) {
                info.inputType = currentInputType | 8192;
            } else if (capitalization == 3) {
                info.inputType = currentInputType | 16384;
            }

            if (options.autoCorrect) {
                info.inputType |= 32768;
            }
        }

        int selectionFlags = SelectionRange.MARKER;
        // The selection packs the start in the high 32 bits and the end in the low 32 bits. A
        // packed start of 2 and end of 5 gives initialSelStart 2 and initialSelEnd 5.
        info.initialSelStart = (int) (selectionBits >> 32);
        info.initialSelEnd = (int) (selectionBits & 4294967295L);
        SliderFactory.setInitialText(info, text);
        // IME_FLAG_NO_FULLSCREEN keeps the input method from taking over the whole screen.
        info.imeOptions |= 33554432;
        // Handwriting stays off when the platform lacks it and for the password keyboard types 7
        // and 8. Otherwise seven gestures are supported and four of them get previews.
        if (!PlatformFeatures.handwritingSupported || keyboardType == 7 || keyboardType == 8) {
            SliderFactory.setHandwritingEnabled(info, false);
        } else {
            SliderFactory.setHandwritingEnabled(info, true);
            info.setSupportedHandwritingGestures(ListUtils.listOf(new Class[]{SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class, JoinOrSplitGesture.class, InsertGesture.class, RemoveSpaceGesture.class}));
            info.setSupportedHandwritingGesturePreviews(CollectionsUtils.setOf(new Class[]{SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class}));
        }

        ViewWrapperFactory wrapperFactory = WrapperFactories.DEFAULT;
        if (EditorInfoDecorator.isAvailable()) {
            EditorInfoDecorator.getInstance().decorate(info);
        }

        EditingValue currentValue = this.value;
        boolean autoCorrect = this.imeOptions.autoCorrect;
        ConnectionCallback callback = new ConnectionCallback(1, this);
        AnimatorState sessionHandle = this.sessionHandle;
        TextFieldState sel = this.selection;
        ThresholdConfig editState = this.editState;
        SessionInputConnection connection = new SessionInputConnection(currentValue, callback, autoCorrect, sessionHandle, sel, editState);
        // A weak reference lets a connection be collected even while it sits in the list.
        WeakReference ref = new WeakReference<>(connection);
        this.connections.add(ref);
        return connection;
    }
}
