package app.files;

import java.util.List;

/**
 * The files that Uploader sent; each one's name is then its URL on the server.
 */
public interface FileListCallback {
    void onFilesLoaded(List<FileEntry> files, boolean success);
}
