/*
 * Lists the raw resource ids of the bonus message movies in a fixed order. An index from 0 to 7
 * picks one; any other index falls outside the array.
 */
package constants;

import jp.co.alnevio.obtero.R;

/**
 * The message movies the stamp bonus draws from once ten stamps are reached; the draw picks an
 * index from 0 to 7, so there are eight.
 */
public final class BonusMessageIds {
    public static final Integer[] messageIds = {R.raw.stamp_bonus_message_movie1, R.raw.stamp_bonus_message_movie2, R.raw.stamp_bonus_message_movie3, R.raw.stamp_bonus_message_movie4, R.raw.stamp_bonus_message_movie5, R.raw.stamp_bonus_message_movie6, R.raw.stamp_bonus_message_movie7, R.raw.stamp_bonus_message_movie8};
}
