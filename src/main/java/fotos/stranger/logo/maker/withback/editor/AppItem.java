/*
 * Plain data holder that Home.loadItems fills from the app-list reply, one per listed app; its
 * getters are read back, as ExitItemClickListener does with the package name.
 */
package fotos.stranger.logo.maker.withback.editor;

import java.util.ArrayList;

/**
 * One app of the app-list server: its name, package name and icon URL.
 */
public class AppItem {
    /**
     * Static, so the list is shared by all instances and replaced as a whole by setAppList; the
     * raw ArrayList type does not check what it holds.
     */
    static ArrayList appList;
    private String name;
    private String packageName;
    private String iconUrl;

    static void setAppList(ArrayList list) {
        appList = list;
    }

    public String getName() {
        return name;
    }

    public void setAppName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setAppIcon(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
