package core.gallery.model;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A file hidden in a vault: its copy under filesDir/.box (absolutePath), where it came from (source),
 * the vault that holds it and whether it is in the trash. ObjectBox entity: the field names and types
 * are those of MyObjectBox and VaultFile_, and it builds objects with the no-arg constructor.
 */
public class VaultFile {
    long id;
    String absolutePath;
    String source;
    boolean isSelect;
    long vaultID;
    boolean isTrash;

    public VaultFile() {
    }

    public long getId() { return id; }

    public void setId(long id) { this.id = id; }

    public String getAbsolutePath() { return absolutePath; }

    public void setAbsolutePath(String absolutePath) { this.absolutePath = absolutePath; }

    public String getSource() { return source; }

    public void setSource(String source) { this.source = source; }

    public boolean isSelect() { return isSelect; }

    public void setSelect(boolean select) { isSelect = select; }

    public long getVaultID() { return vaultID; }

    public void setVaultID(long vaultID) { this.vaultID = vaultID; }

    public boolean isTrash() { return isTrash; }

    public void setTrash(boolean trash) { isTrash = trash; }

    @Override
    public String toString() {
        return "VaultFile{id=" + id + ", absolutePath=" + absolutePath + ", source=" + source
                + ", vaultID=" + vaultID + ", isTrash=" + isTrash + "}";
    }

    /** Size and date texts shown for files. */
    public static class FileInfor {
        public static String readableFileSize(long size) {
            if (size <= 0) return "0 B";
            String[] units = {"B", "KB", "MB", "GB", "TB"};
            int group = Math.min(units.length - 1, (int) (Math.log10(size) / Math.log10(1024)));
            return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
        }

        public static String convertLongToTime(long time) {
            return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(new Date(time));
        }
    }
}
