package ad.cache;

import java.util.Objects;

import com.google.gson.Gson;

import ad.executors.TimeoutProvider;
import ad.executors.VungleExecutors;
import device.DeviceEnvironment;
import device.PlatformInfo;
import persistence.AdRepository;

/**
 * Service Bundle
 * 
 * 作用：持有一组服务依赖，并在创建时初始化 CoppaManager
 */
public final class ServiceBundle {
    
    /** 广告存储 */
    public final AdRepository storage;
    
    /** 配置提供者 */
    public final Gson configProvider;
    
    /** 日志服务 */
    public final TimeoutProvider logger;
    
    /** 设备环境 */
    public final DeviceEnvironment environment;
    
    /** 后台执行器 */
    public final PlatformInfo executorService;
    
    /**
     * 构造函数
     * 
     * 初始化逻辑：
     * 1. 保存所有服务依赖
     * 2. 初始化 CoppaManager
     * 
     * @param storage 广告存储
     * @param logger 日志服务
     * @param environment 设备环境
     * @param executorService 后台执行器
     * @param configProvider 配置提供者
     * @param executorProvider 线程池提供者
     */
    public ServiceBundle(AdRepository storage, TimeoutProvider logger, DeviceEnvironment environment, PlatformInfo executorService, Gson configProvider, VungleExecutors executorProvider) {
        // All fields are set before CoppaManager is initialised with the same storage.
        this.configProvider = configProvider;
        this.logger = logger;
        this.storage = storage;
        this.environment = environment;
        this.executorService = executorService;
        
        // 初始化 CoppaManager（儿童隐私保护）
        CoppaManager coppaManager = CoppaManager.getInstance();
        // executorProvider is only null-checked. The executor handed to CoppaManager is the static
        // sharedExecutor.
        Objects.requireNonNull(executorProvider);
        // Every new bundle re-runs init on the singleton, which replaces its storage and executor
        // with these.
        coppaManager.init(VungleExecutors.sharedExecutor, storage);
    }
}
