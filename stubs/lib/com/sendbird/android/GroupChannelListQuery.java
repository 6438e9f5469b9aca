// Stand-in for SendBird SDK v3 (com.sendbird.android): not served on Maven Central and needs the
// SendBird servers. Part of an in-memory chat service (see InMemoryServer).
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

/** Pages through the current user's group channels, latest message first. */
public class GroupChannelListQuery {

    public interface GroupChannelListQueryResultHandler {
        void onResult(List<GroupChannel> list, SendBirdException e);
    }

    private boolean includeEmpty;
    private int limit = 20;
    private int offset;

    GroupChannelListQuery() {
    }

    public boolean getIncludeEmpty() {
        return includeEmpty;
    }

    public void setIncludeEmpty(boolean includeEmpty) {
        this.includeEmpty = includeEmpty;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void next(GroupChannelListQueryResultHandler handler) {
        Member user = SendBird.currentMember();
        List<GroupChannel> page = new ArrayList<>();
        SendBirdException error = null;
        if (user == null) {
            error = SendBirdException.connectionRequired();
        } else {
            List<GroupChannel> all = InMemoryServer.channelsOf(user.getUserId(), includeEmpty);
            for (int i = offset; i < all.size() && page.size() < limit; i++) {
                page.add(all.get(i));
            }
            offset += page.size();
        }
        final SendBirdException e = error;
        if (handler != null) {
            SendBird.post(() -> handler.onResult(page, e));
        }
    }
}
