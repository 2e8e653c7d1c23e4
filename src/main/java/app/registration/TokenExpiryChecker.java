/*
 * Decides whether a token record needs refreshing by comparing its expiry, in seconds, with the
 * current time plus one hour. It also holds a pattern for ids made of an 'A' followed by exactly
 * 38 word characters or hyphens.
 */
package app.registration;

import app.core.Clock;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenExpiryChecker {

    public static final long ONE_HOUR_SECONDS = TimeUnit.HOURS.toSeconds(1);
    public static final Pattern ID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static TokenExpiryChecker instance;
    public final Clock settings;

    public TokenExpiryChecker(Clock clock) {
        this.settings = clock;
    }

    // A token needs refreshing when it is missing or expires within the next hour
    public final boolean needsRefresh(app.tokens.TokenRecord tokenRecord) {
        if (TextUtils.isEmpty(tokenRecord.authToken)) {
            return true;
        }
        // Expiry in seconds: for example createdAt 1000 and expiresIn 3600 give 4600. With the
        // current time at 2000 seconds the limit is 5600, so 4600 < 5600 returns true.
        long seconds = tokenRecord.createdAt + tokenRecord.expiresIn;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Throws NullPointerException if no clock was supplied. The current time itself comes from
        // System.currentTimeMillis, truncated to whole seconds.
        this.settings.getClass();
        return seconds < timeUnit.toSeconds(System.currentTimeMillis()) + ONE_HOUR_SECONDS;
    }
}
