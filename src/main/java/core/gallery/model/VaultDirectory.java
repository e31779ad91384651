package core.gallery.model;

/**
 * A vault: its name, and the count, size and last change of its files, which getVaults fills in
 * when it lists them. ObjectBox entity: the field names and types are those of MyObjectBox and
 * VaultDirectory_, and it builds objects with the no-arg constructor.
 */
public class VaultDirectory {
    long id;
    String name;
    int numberFile;
    boolean isSelect;
    long size;
    long lastModified;
    String lastModifiedName;
    String sizeName;

    public VaultDirectory() {
    }

    public long getId() { return id; }

    public void setId(long id) { this.id = id; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public int getNumberFile() { return numberFile; }

    public void setNumberFile(int numberFile) { this.numberFile = numberFile; }

    public boolean isSelect() { return isSelect; }

    public void setSelect(boolean select) { isSelect = select; }

    public long getSize() { return size; }

    public void setSize(long size) { this.size = size; }

    public long getLastModified() { return lastModified; }

    public void setLastModified(long lastModified) { this.lastModified = lastModified; }

    public String getLastModifiedName() { return lastModifiedName; }

    public void setLastModifiedName(String lastModifiedName) { this.lastModifiedName = lastModifiedName; }

    public String getSizeName() { return sizeName; }

    public void setSizeName(String sizeName) { this.sizeName = sizeName; }
}
