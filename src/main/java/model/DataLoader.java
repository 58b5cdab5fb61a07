package model;

/** Loads a model's data. */
public interface DataLoader {
}
