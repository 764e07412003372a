package app.reader.lib.core.ad.model;

/**
 * One ad of an ad config section: the network channel and its code id, with the delay and count
 * the section gives it.
 */
public class AdItem {

    private final String channel;
    private final String codeId;
    private final int delay;
    private final int count;

    public AdItem(String channel, String codeId, int delay, int count) {
        this.channel = channel;
        this.codeId = codeId;
        this.delay = delay;
        this.count = count;
    }

    public String getChannel() {
        return channel;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getDelay() {
        return delay;
    }

    public int getCount() {
        return count;
    }
}
