package clean;

/** The ad SDK's global settings that its holder keeps. */
public class CleanCategoryAdapter {
}
