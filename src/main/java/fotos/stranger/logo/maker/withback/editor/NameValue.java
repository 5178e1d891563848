/*
 * Mutable pair of a name string and a value string. Each can be read and replaced through its
 * getter and setter, and values are stored exactly as given.
 */
package fotos.stranger.logo.maker.withback.editor;

public class NameValue {
    private String name;
    private String value;

    public NameValue(String name2, String value2) {
        this.name = name2;
        this.value = value2;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value2) {
        this.value = value2;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name2) {
        this.name = name2;
    }
}
