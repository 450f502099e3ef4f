/*
 * Rewrites libraries with the Jetifier default config: arguments pair up as input and output
 * files, and all pairs go to the processor in one transform call.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/** Jetify IN OUT [IN OUT ...]: rewrites Support Library libraries to AndroidX (run by build/resources.sh). */
public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        Set<FileMapping> mappings = new HashSet<>();
        // An unpaired last argument is skipped: with five arguments, i stops at 4 since 4 + 1 < 5
        // fails.
        for (int i = 0; i + 1 < args.length; i += 2) {
            mappings.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        processor.transform2(mappings, true, false);
    }
}
