// Stand-in for the NetEase IM SDK (msg.attachment.FileAttachment): a file (or image) attached to a message.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.File;

/**
 * Nothing uploads here, so url stays null unless setUrl is called, and toJson then leaves it out;
 * the SDK fills it after sending the file.
 */
public class FileAttachment implements MsgAttachment {
    protected String path;
    protected long size;
    protected String displayName;
    protected String extension;
    protected String url;

    public FileAttachment() {
    }

    public FileAttachment(File file, String displayName) {
        this.path = file.getAbsolutePath();
        this.size = file.length();
        this.displayName = displayName;
        int dot = file.getName().lastIndexOf('.');
        this.extension = dot < 0 ? "" : file.getName().substring(dot + 1);
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getExtension() {
        return extension;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toJson(boolean send) {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            if (!send && path != null) json.put("path", path);
            json.put("size", size);
            json.put("name", displayName);
            json.put("ext", extension);
            if (url != null) json.put("url", url);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
