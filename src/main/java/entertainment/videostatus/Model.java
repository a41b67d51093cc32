package entertainment.videostatus;

/**
 * One video file of a category. iscurrentclick marks the video that plays now.
 */
public class Model {

    private String name, path;
    private boolean iscurrentclick;

    public Model(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public boolean isIscurrentclick() {
        return iscurrentclick;
    }

    public void setIscurrentclick(boolean iscurrentclick) {
        this.iscurrentclick = iscurrentclick;
    }
}
