/*
 * Video entry that crosses activity boundaries as a Parcelable, for example inside the player
 * intent that MobileUtils.playVideo builds. writeToParcel writes seventeen strings, then three
 * booleans, then two longs, and the Parcel constructor reads them back in that exact order. The
 * restrictions JSON travels as its text and is parsed again on arrival, so the receiver gets a new
 * object with equal content. Adding a field means changing both methods and the array sizes
 * together.
 */
package com.alnerix.getreelfirePlaces.shared.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class VideoCard implements Parcelable {
    private String id,title,description,thumbnail,streamURL,videoDuration,content_type,subtitles,subtitles_language;
    private String parental_control,pubDate,rating,eventTime,nonce,contentSessionID,category;
    private boolean use_hls,show_ads,detailedCarousel;
    private long cwPos,currentPlayPosition;
    private JsonObject restrictions;

    /**
     * Android looks up this CREATOR field to rebuild cards, for example from an intent's
     * parcelable extras.
     */
    public static final Creator<VideoCard> CREATOR = new Creator<VideoCard>() {
        @Override
        public VideoCard createFromParcel(Parcel in) {
            return new VideoCard(in);
        }

        @Override
        public VideoCard[] newArray(int size) {
            return new VideoCard[size];
        }
    };

    protected VideoCard(Parcel in) {
        // The length must equal the number of strings written (17); Parcel.readStringArray throws
        // when the written length differs.
        String[] strings = new String[17];
        in.readStringArray(strings);
        id = strings[0];
        title = strings[1];
        description = strings[2];
        thumbnail = strings[3];
        streamURL = strings[4];
        videoDuration = strings[5];
        content_type = strings[6];
        subtitles = strings[7];
        subtitles_language = strings[8];
        parental_control = strings[9];
        pubDate = strings[10];
        rating = strings[11];
        eventTime = strings[12];
        nonce = strings[13];
        contentSessionID = strings[14];
        category = strings[15];
        // A null restrictions object was written as a null element, so null reads back as null;
        // any other value is JSON text that is parsed again.
        restrictions = strings[16] == null ? null : JsonParser.parseString(strings[16]).getAsJsonObject();
        // Same length rule as the strings: three flags in the order use_hls, show_ads,
        // detailedCarousel.
        boolean[] booleans = new boolean[3];
        in.readBooleanArray(booleans);
        use_hls = booleans[0];
        show_ads = booleans[1];
        detailedCarousel = booleans[2];
        // cwPos is read before currentPlayPosition, in the order they were written; swapping the
        // reads would swap the two values.
        cwPos = in.readLong();
        currentPlayPosition = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The index order here defines the indices the constructor reads; restrictions must stay
        // last, at index 16.
        dest.writeStringArray(new String[]{id, title, description, thumbnail, streamURL, videoDuration, content_type,
                subtitles, subtitles_language, parental_control, pubDate, rating, eventTime, nonce, contentSessionID,
                category, restrictions == null ? null : restrictions.toString()});
        dest.writeBooleanArray(new boolean[]{use_hls, show_ads, detailedCarousel});
        dest.writeLong(cwPos);
        dest.writeLong(currentPlayPosition);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags.
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getStreamURL() {
        return streamURL;
    }

    // duration in seconds
    public String getVideoDuration() {
        // Kept as text; toLong turns a missing or non-numeric value into 0, and formatDuration
        // then shows nothing for it.
        return videoDuration;
    }

    public String getContent_type() {
        return content_type;
    }

    /**
     * URL of the subtitle file; buildSubtitleConfig picks SubRip for a .srt ending and WebVTT
     * otherwise.
     */
    public String getSubtitles() {
        return subtitles;
    }

    public String getSubtitles_language() {
        return subtitles_language;
    }

    /**
     * An image URL, shown by setCarouselDetails; a blank value hides that image view.
     */
    public String getParental_control() {
        return parental_control;
    }

    public String getPubDate() {
        return pubDate;
    }

    public String getRating() {
        return rating;
    }

    public boolean isUse_hls() {
        return use_hls;
    }

    public boolean isShow_ads() {
        return show_ads;
    }

    public JsonObject getRestrictions() {
        return restrictions;
    }

    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getContentSessionID() {
        return contentSessionID;
    }

    public void setContentSessionID(String contentSessionID) {
        this.contentSessionID = contentSessionID;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean isDetailedCarousel() {
        return detailedCarousel;
    }

    public void setDetailedCarousel(boolean detailedCarousel) {
        this.detailedCarousel = detailedCarousel;
    }

    // resume position in ms, from the continue-watching preferences
    public long getCwPos() {
        return cwPos;
    }

    public void setCwPos(long cwPos) {
        this.cwPos = cwPos;
    }

    public long getCurrentPlayPosition() {
        // buildMacros divides this by 1000 for VIDEO_POSITION, so 65432 becomes 65.
        return currentPlayPosition;
    }

    public void setCurrentPlayPosition(long currentPlayPosition) {
        this.currentPlayPosition = currentPlayPosition;
    }
}
