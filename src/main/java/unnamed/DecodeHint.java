package unnamed;

/**
 * The decode hints the camera analyzer sets: DecodeHintType's constants.
 */
public final class DecodeHint {
    public static final DecodeHintType POSSIBLE_FORMATS = DecodeHintType.POSSIBLE_FORMATS;
    public static final DecodeHintType TRY_HARDER = DecodeHintType.TRY_HARDER;
    public static final DecodeHintType CHARACTER_SET = DecodeHintType.CHARACTER_SET;

    private DecodeHint() {
    }
}
