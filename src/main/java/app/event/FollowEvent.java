/*
 * Immutable message about a follow change: the other user's id and the attention value, set once
 * in the constructor and only read afterwards.
 */
package app.event;

/**
 * The user followed (attention 1) or unfollowed (0) another.
 */
public class FollowEvent {
    private final String userId;
    private final int attention;

    public FollowEvent(String userId, int attention) {
        this.userId = userId;
        this.attention = attention;
    }

    public String getUserId() {
        return userId;
    }

    public int getAttention() {
        return attention;
    }
}
