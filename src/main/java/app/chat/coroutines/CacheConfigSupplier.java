/*
 * Supplies one of three values picked by kind: the unit value, a service registry built from a
 * fixed list holding one DefaultServiceFactory, or a disk cache under the temp directory's
 * coil3_disk_cache folder. The disk cache's size limit comes from the builder's percent of the
 * volume's total capacity, clamped to the builder's minimum and maximum.
 */
package app.chat.coroutines;

import android.os.StatFs;

import filesystem.FilePath;
import filesystem.FileSystems;

import functions.Function0;

import lang.Unit;

import plugins.DefaultServiceFactory;

import ranges.Ranges;

import sequences.SequenceCollectors;
import sequences.SequenceFactory;

import services.ServiceFactory;
import services.ServiceRegistry;

import v4.DiskCache;
import v4.DiskCacheImpl;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class CacheConfigSupplier implements Function0 {
    public final int kind;

    public CacheConfigSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                Iterator service;
                try {
                    service = Arrays.asList(new ServiceFactory[]{new DefaultServiceFactory()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                // The iterator is drained into a list, so the registry holds exactly the one
                // factory created above.
                return ServiceRegistry.of(SequenceCollectors.toList(SequenceFactory.asSequence(service)));
            default:
                DiskCache.Builder builder = new DiskCache.Builder();
                FilePath directory = FileSystems.TEMP_DIRECTORY.resolve("coil3_disk_cache");
                double percent = builder.maxSizePercent;
                long maxSize;
                // Size the cache as a share of the volume, clamped to the builder's bounds.
                if (percent > 0.0) {
                    try {
                        // The directory is created first so that StatFs is given a path that
                        // exists; mkdir's result is not checked, so an existing directory is fine.
                        File cacheDir = directory.toFile();
                        cacheDir.mkdir();
                        String path = cacheDir.getAbsolutePath();
                        StatFs stat = new StatFs(path);
                        long blockCount = stat.getBlockCountLong();
                        long blockSize = stat.getBlockSizeLong();
                        // blockCount times blockSize is the whole volume in bytes, not its free
                        // space. For example, 0.02 of 1,000,000 blocks of 4096 bytes is 0.02 ×
                        // 4,096,000,000 = 81,920,000 bytes, which coerceIn then moves into the
                        // builder's range.
                        maxSize = Ranges.coerceIn((long) (percent * (blockCount * blockSize)), builder.minimumMaxSizeBytes, builder.maximumMaxSizeBytes);
                    } catch (Exception e) {
                        // Any exception here, such as StatFs rejecting the path, falls back to the
                        // builder's minimum size rather than failing cache creation.
                        maxSize = builder.minimumMaxSizeBytes;
                    }
                } else {
                    // A percent of zero or less gives a cache with a maximum size of zero.
                    maxSize = 0;
                }
                return new DiskCacheImpl(maxSize, builder.cleanupDispatcher, builder.fileSystem, directory);
        }
    }
}
