// Stand-in for Fabric Loader's mixin step: merges each mixin into its target class.
package standin;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;

import com.google.gson.Gson;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;
import org.objectweb.asm.tree.*;

import static org.objectweb.asm.Opcodes.*;

public class MixinWeaver {
    private static final String CALLBACK_INFO = "org/spongepowered/asm/mixin/injection/callback/CallbackInfo";
    private static Path classes;

    // args[0]: the classes folder
    public static void main(String[] args) throws IOException {
        classes = Path.of(args[0]);
        for (Object config : (List<?>) json("fabric.mod.json").get("mixins")) {
            Map<?, ?> mixins = json((String) config);
            for (Object mixin : (List<?>) mixins.get("mixins")) {
                weave(((String) mixins.get("package")).replace('.', '/') + "/" + mixin);
            }
        }
    }

    private static Map<?, ?> json(String file) throws IOException {
        return new Gson().fromJson(Files.readString(classes.resolve(file)), Map.class);
    }

    // The class's references to itself name `as`
    private static ClassNode read(String name, String as) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(Files.readAllBytes(classes.resolve(name + ".class"))).accept(new ClassRemapper(node, new SimpleRemapper(name, as)), 0);
        return node;
    }

    private static void weave(String mixinName) throws IOException {
        // @Mixin(Target.class) is the mixin's one class-retained annotation
        List<?> types = (List<?>) read(mixinName, mixinName).invisibleAnnotations.get(0).values.get(1);
        String target = ((Type) types.get(0)).getInternalName();
        ClassNode woven = read(target, target);
        ClassNode mixin = read(mixinName, target);
        // Already woven: Maven did not recompile the target
        if (woven.interfaces.containsAll(mixin.interfaces)) return;

        woven.interfaces.addAll(mixin.interfaces);
        woven.fields.addAll(mixin.fields);
        for (MethodNode handler : mixin.methods) {
            // The mixin's constructor only sets the fields to their defaults
            if (handler.name.equals("<init>")) continue;
            // Handlers keep their own names here; Mixin renames merged handler methods so they
            // cannot clash with the target's.
            woven.methods.add(handler);
            if (handler.visibleAnnotations == null) continue;
            // @Inject(method = ...), at HEAD as the mod's are: this.handler(args..., new CallbackInfo(name, false))
            for (AnnotationNode inject : handler.visibleAnnotations) {
                if (!inject.desc.endsWith("/Inject;")) continue;
                for (Object method : (List<?>) inject.values.get(inject.values.indexOf("method") + 1)) {
                    // The method value must match name plus descriptor exactly; Mixin also accepts
                    // a bare name and other selectors.
                    MethodNode into = woven.methods.stream().filter(m -> method.equals(m.name + m.desc)).findFirst().orElseThrow();
                    MethodNode call = new MethodNode();
                    call.visitVarInsn(ALOAD, 0);
                    int slot = 1;
                    for (Type arg : Type.getArgumentTypes(into.desc)) {
                        call.visitVarInsn(arg.getOpcode(ILOAD), slot);
                        slot += arg.getSize();
                    }
                    call.visitTypeInsn(NEW, CALLBACK_INFO);
                    call.visitInsn(DUP);
                    call.visitLdcInsn(into.name);
                    // Cancellable is always false and no cancel check follows the call; Mixin
                    // passes the annotation's cancellable flag and returns early once cancelled.
                    call.visitInsn(ICONST_0);
                    call.visitMethodInsn(INVOKESPECIAL, CALLBACK_INFO, "<init>", "(Ljava/lang/String;Z)V", false);
                    call.visitMethodInsn(INVOKESPECIAL, target, handler.name, handler.desc, false);
                    into.instructions.insert(call.instructions);
                }
            }
        }
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        woven.accept(writer);
        Files.write(classes.resolve(target + ".class"), writer.toByteArray());
    }
}
