package model;

/**
 * One addon of the "Addons" list: its name, the zip, the behavior and resource packs, its preview
 * page and a description.
 */
public class Addon {
    public String name;
    public String zipUrl;
    public String mcpackUrl;
    public String mcpackAltUrl;
    public String previewUrl;
    public String description;
}
