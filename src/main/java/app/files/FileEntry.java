package app.files;

import java.io.File;

/**
 * A local file to upload; its name is the URL the server gave it once uploaded.
 */
public class FileEntry {
    public final File file;
    public String name;

    public FileEntry(File file) {
        this.file = file;
    }

    public String getName() {
        return name;
    }
}
