/*
 * SettingsBackup.parseSettings's refusal of a file: incompatible when it is this app's backup in a
 * newer format, otherwise the file is not this app's backup at all.
 */
package unnamed;

public final class ImportException extends Exception {
    public final boolean incompatible;

    public ImportException(boolean incompatible) {
        this.incompatible = incompatible;
    }
}
