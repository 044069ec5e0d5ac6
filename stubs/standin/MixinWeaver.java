// Stand-in for Fabric Loader's mixin step: merges each mixin that fabric.mod.json names into its target class file.
package standin;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;
import org.objectweb.asm.tree.*;

import static org.objectweb.asm.Opcodes.*;

public class MixinWeaver {
    private static final String CALLBACK_INFO = "org/spongepowered/asm/mixin/injection/callback/CallbackInfo";

    // args[0]: the classes folder
    public static void main(String[] args) throws IOException {
        Path classes = Path.of(args[0]);
        for (JsonElement config : read(classes.resolve("fabric.mod.json")).getAsJsonArray("mixins")) {
            JsonObject mixins = read(classes.resolve(config.getAsString()));
            for (JsonElement mixin : mixins.getAsJsonArray("mixins")) {
                weave(classes, mixins.get("package").getAsString().replace('.', '/') + "/" + mixin.getAsString());
            }
        }
    }

    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    // Reads a class file, naming the class `from` as `to`
    private static ClassNode node(Path file, String from, String to) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(Files.readAllBytes(file)).accept(new ClassRemapper(node, new SimpleRemapper(from, to)), 0);
        return node;
    }

    private static Object value(AnnotationNode annotation, String name) {
        return annotation.values.get(annotation.values.indexOf(name) + 1);
    }

    private static void weave(Path classes, String mixinName) throws IOException {
        Path mixinFile = classes.resolve(mixinName + ".class");
        // @Mixin(target.class) is the first class-retained annotation
        AnnotationNode annotation = node(mixinFile, "", "").invisibleAnnotations.get(0);
        String target = ((Type) ((List<?>) value(annotation, "value")).get(0)).getInternalName();
        Path targetFile = classes.resolve(target + ".class");
        ClassNode woven = node(targetFile, "", "");
        ClassNode mixin = node(mixinFile, mixinName, target);
        // Already woven: Maven did not recompile the target
        if (woven.interfaces.containsAll(mixin.interfaces)) return;

        woven.interfaces.addAll(mixin.interfaces);
        woven.fields.addAll(mixin.fields);
        for (MethodNode handler : mixin.methods) {
            // The mixin's constructor only sets the fields to their defaults
            if (handler.name.equals("<init>")) continue;
            woven.methods.add(handler);
            if (handler.visibleAnnotations == null) continue;
            // Each @Inject goes at the head, the only point the mod uses
            for (AnnotationNode inject : handler.visibleAnnotations) {
                if (!inject.desc.endsWith("/Inject;")) continue;
                for (Object method : (List<?>) value(inject, "method")) {
                    MethodNode into = woven.methods.stream().filter(m -> method.equals(m.name + m.desc)).findFirst().orElseThrow();
                    InsnList call = new InsnList();
                    call.add(new VarInsnNode(ALOAD, 0));
                    int slot = 1;
                    for (Type arg : Type.getArgumentTypes(into.desc)) {
                        call.add(new VarInsnNode(arg.getOpcode(ILOAD), slot));
                        slot += arg.getSize();
                    }
                    call.add(new TypeInsnNode(NEW, CALLBACK_INFO));
                    call.add(new InsnNode(DUP));
                    call.add(new LdcInsnNode(into.name));
                    call.add(new InsnNode(ICONST_0));
                    call.add(new MethodInsnNode(INVOKESPECIAL, CALLBACK_INFO, "<init>", "(Ljava/lang/String;Z)V"));
                    call.add(new MethodInsnNode(INVOKESPECIAL, target, handler.name, handler.desc));
                    into.instructions.insert(call);
                }
            }
        }
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        woven.accept(writer);
        Files.write(targetFile, writer.toByteArray());
    }
}
