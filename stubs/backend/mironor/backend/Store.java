/* Stand-in for the app's own backend (see Backend): the users, their tokens and what they sent, in memory. */
package mironor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Store {

    public static final class User {
        public final String id;
        public final String mobile;
        public final String longToken = UUID.randomUUID().toString();
        public volatile String tempToken;
        /** The profile as the app last saved it (UserProfile's JSON), null before. */
        public volatile JsonObject profile;
        public volatile String photoKey;
        public volatile String logoKey;
        public volatile int coins;
        public volatile int aiCredits;
        public volatile boolean aiConsent;
        /** The wallet's history (WalletHistory's JSON), newest last. */
        public final JsonArray walletHistory = new JsonArray();
        /** Tools the user used (record-usage's codes) and those whose coins were awarded. */
        public final Set<String> used = ConcurrentHashMap.newKeySet();
        public final Set<String> claimed = ConcurrentHashMap.newKeySet();
        /** Who signed up with the user's referral code: "name|date" of each. */
        public final List<String> referred = new ArrayList<>();
        /** The user's backed-up documents' text and given (shown) names, by the document's (folder's) name: what the assistant answers from. */
        public final Map<String, String> documents = new ConcurrentHashMap<>();
        public final Map<String, String> documentNames = new ConcurrentHashMap<>();
        /** Anything other route files keep for the user, by their own key. */
        public final Map<String, Object> kept = new ConcurrentHashMap<>();

        User(String id, String mobile) {
            this.id = id;
            this.mobile = mobile;
            this.aiCredits = Backend.data.get("aiCredits").getAsInt();
        }

        public String referralCode() {
            return "MS" + id;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> byMobile = new ConcurrentHashMap<>();
    private final Map<String, User> byLong = new ConcurrentHashMap<>();
    private final Map<String, User> byTemp = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Feedback and ratings received, as "email|comment|..." lines. */
    public final List<String> feedback = java.util.Collections.synchronizedList(new ArrayList<>());

    /** Makes a fresh 6-digit code for the number (kept until it is used). */
    public String newCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, code);
        return code;
    }

    /** The code last sent to the number, null when none is pending. */
    public String code(String mobile) {
        return codes.get(mobile);
    }

    /** True once for the number's pending code. */
    public boolean useCode(String mobile, String code) {
        return code != null && codes.remove(mobile, code);
    }

    public boolean known(String mobile) {
        return byMobile.containsKey(mobile);
    }

    /** The user of that number, made on first sign-in; a fresh temp token each time. */
    public synchronized User signIn(String mobile) {
        User user = byMobile.computeIfAbsent(mobile, m -> {
            User made = new User(String.valueOf(1000 + byMobile.size()), m);
            byLong.put(made.longToken, made);
            return made;
        });
        newTempToken(user);
        return user;
    }

    public String newTempToken(User user) {
        if (user.tempToken != null) byTemp.remove(user.tempToken);
        user.tempToken = UUID.randomUUID().toString();
        byTemp.put(user.tempToken, user);
        return user.tempToken;
    }

    public User byLongToken(String token) {
        return byLong.get(token);
    }

    public User byTempToken(String token) {
        return byTemp.get(token);
    }

    public User byReferralCode(String code) {
        for (User user : byMobile.values()) if (user.referralCode().equals(code)) return user;
        return null;
    }
}
