package app.detect;

import org.jetbrains.annotations.NotNull;

import lang.AuthRequest;

/**
 * The closing \b keeps words like "clipboard" from matching.
 */
public abstract class ClipPatterns {

    /** Matches a spoken save/keep/lock command for the clip, e.g. "save this clip". */
    @NotNull
    public static final AuthRequest saveClipPattern = new AuthRequest("\\b(save|keep|lock)\\s+(the\\s+|this\\s+)?(clip|video|recording)\\b", 0);
}
