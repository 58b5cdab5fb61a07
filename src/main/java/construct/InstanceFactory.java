package construct;

/** Makes a new instance. */
public interface InstanceFactory {
    Object construct();
}
