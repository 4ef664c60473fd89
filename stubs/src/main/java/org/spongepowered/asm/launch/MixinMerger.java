// Replacement for SpongePowered Mixin's class transformer.
package org.spongepowered.asm.launch;

import java.io.IOException;
import java.util.*;

import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;

import org.spongepowered.asm.launch.MixinAgent.MixinInfo;

final class MixinMerger implements Opcodes {
    private static final String ANN = "Lorg/spongepowered/asm/mixin/";
    private static final String SHADOW = ANN + "Shadow;";
    private static final String UNIQUE = ANN + "Unique;";
    private static final String ACCESSOR = ANN + "gen/Accessor;";
    private static final String INVOKER = ANN + "gen/Invoker;";
    private static final String INJECT = ANN + "injection/Inject;";
    private static final String CI = "org/spongepowered/asm/mixin/injection/callback/CallbackInfo";
    private static final String CIR = "org/spongepowered/asm/mixin/injection/callback/CallbackInfoReturnable";

    private final ClassLoader loader;
    private final ClassNode target;
    private final Map<MethodNode, List<AbstractInsnNode>> returns = new IdentityHashMap<>();
    private final Map<MethodNode, AbstractInsnNode> headEnds = new IdentityHashMap<>();

    private MixinMerger(ClassLoader loader, ClassNode target) {
        this.loader = loader;
        this.target = target;
        for (MethodNode method : target.methods) {
            List<AbstractInsnNode> list = new ArrayList<>();
            for (AbstractInsnNode insn : method.instructions) {
                if (insn.getOpcode() >= IRETURN && insn.getOpcode() <= RETURN) {
                    list.add(insn);
                }
            }
            returns.put(method, list);
        }
    }

    static void warmUp() {
        ClassNode node = new ClassNode();
        node.visit(V17, ACC_PUBLIC, "Warm", null, "java/lang/Object", null);
        node.accept(new LoaderClassWriter(null));
        new MethodNode().instructions.add(new InsnNode(RETURN));
    }

    static byte[] apply(ClassLoader loader, byte[] bytes, List<MixinInfo> mixins) throws IOException {
        ClassNode target = new ClassNode();
        new ClassReader(bytes).accept(target, ClassReader.SKIP_FRAMES);
        MixinMerger merger = new MixinMerger(loader, target);
        for (MixinInfo info : mixins) {
            merger.merge(info);
        }
        ClassWriter writer = new LoaderClassWriter(loader);
        target.accept(writer);
        return writer.toByteArray();
    }

    private void merge(MixinInfo info) throws IOException {
        ClassNode mixin = new ClassNode();
        new ClassReader(MixinAgent.readBytes(loader, info.name() + ".class")).accept(mixin, ClassReader.SKIP_FRAMES);
        if ((mixin.access & ACC_INTERFACE) != 0) {
            addInterface(mixin.name);
            for (MethodNode method : mixin.methods) {
                AnnotationNode accessor = annotation(method.invisibleAnnotations, ACCESSOR);
                AnnotationNode invoker = annotation(method.invisibleAnnotations, INVOKER);
                // Static accessor and invoker methods get no body here, though Mixin generates
                // those as well.
                if ((method.access & ACC_STATIC) == 0 && (accessor != null || invoker != null)) {
                    target.methods.add(accessor != null ? accessor(info, method, accessor) : invoker(info, method, invoker));
                }
            }
            return;
        }
        mixin.interfaces.forEach(this::addInterface);
        String simple = mixin.name.substring(mixin.name.lastIndexOf('/') + 1);
        Map<String, String> fieldNames = new HashMap<>();
        Map<String, String> methodNames = new HashMap<>();

        for (FieldNode field : mixin.fields) {
            if (annotation(field.invisibleAnnotations, SHADOW) != null) {
                // A shadow whose target is missing passes silently here; Mixin fails the mixin
                // with an error when it cannot find the shadowed member.
                fieldNames.put(field.name, resolve(info, stripShadow(field.name))[0]);
                continue;
            }
            String name = field.name;
            while (findField(name) != null) {
                name = name + "$" + simple;
            }
            fieldNames.put(field.name, name);
            target.fields.add(new FieldNode(field.access & ~ACC_FINAL, name, field.desc, field.signature, field.value));
        }

        MethodNode constructor = null;
        MethodNode staticInit = null;
        List<MethodNode> copies = new ArrayList<>();
        for (MethodNode method : mixin.methods) {
            if (method.name.equals("<init>")) {
                constructor = constructor == null ? method : constructor;
                continue;
            }
            if (annotation(method.invisibleAnnotations, SHADOW) != null) {
                methodNames.put(method.name + method.desc, resolve(info, stripShadow(method.name))[0]);
                continue;
            }
            if ((method.access & ACC_ABSTRACT) != 0) {
                continue;
            }
            boolean handler = annotation(method.invisibleAnnotations, INJECT) != null;
            String name = method.name.equals("<clinit>") ? "mixin$clinit$" + simple
                    : handler ? "handler$" + simple + "$" + method.name : method.name;
            MethodNode existing = findMethod(name, method.desc);
            if (existing != null && (handler || (method.access & (ACC_PRIVATE | ACC_SYNTHETIC | ACC_STATIC)) != 0
                    || annotation(method.invisibleAnnotations, UNIQUE) != null || name.startsWith("mixin$"))) {
                while (findMethod(name, method.desc) != null) {
                    name = name + "$" + simple;
                }
            } else if (existing != null) {
                target.methods.remove(existing); // a plain public mixin method overwrites the target's
            }
            methodNames.put(method.name + method.desc, name);
            copies.add(method);
            if (method.name.equals("<clinit>")) {
                staticInit = method;
                method.access = ACC_PRIVATE | ACC_STATIC | ACC_SYNTHETIC;
            }
        }

        for (MethodNode method : copies) {
            method.name = methodNames.get(method.name + method.desc);
            method.desc = remapDesc(method.desc, mixin.name);
            method.signature = null;
            method.localVariables = null;
            remap(method, mixin.name, fieldNames, methodNames);
            target.methods.add(method);
        }
        if (constructor != null) {
            addInstanceInit(mixin, constructor, simple, fieldNames, methodNames);
        }
        if (staticInit != null) {
            addStaticInit(staticInit.name);
        }
        for (MethodNode method : copies) {
            // Only @Inject handlers are woven in; methods carrying Mixin's other injectors, such
            // as @Redirect or @ModifyVariable, are copied but never called.
            if (annotation(method.invisibleAnnotations, INJECT) != null) {
                inject(info, method);
            }
        }
    }

    private void addInterface(String name) {
        if (!target.interfaces.contains(name)) {
            target.interfaces.add(name);
        }
    }

    private void remap(MethodNode method, String mixinName, Map<String, String> fieldNames,
                       Map<String, String> methodNames) {
        for (AbstractInsnNode insn : method.instructions) {
            if (insn instanceof FieldInsnNode f) {
                if (f.owner.equals(mixinName)) {
                    f.owner = target.name;
                    f.name = fieldNames.getOrDefault(f.name, f.name);
                }
                f.desc = remapDesc(f.desc, mixinName);
            } else if (insn instanceof MethodInsnNode m) {
                if (m.owner.equals(mixinName)) {
                    m.owner = target.name;
                    m.name = methodNames.getOrDefault(m.name + m.desc, m.name);
                }
                m.desc = remapDesc(m.desc, mixinName);
            } else if (insn instanceof TypeInsnNode t) {
                t.desc = t.desc.equals(mixinName) ? target.name : remapDesc(t.desc, mixinName);
            } else if (insn instanceof LdcInsnNode l) {
                l.cst = remapConstant(l.cst, mixinName, methodNames);
            } else if (insn instanceof MultiANewArrayInsnNode a) {
                a.desc = remapDesc(a.desc, mixinName);
            } else if (insn instanceof InvokeDynamicInsnNode d) {
                d.desc = remapDesc(d.desc, mixinName);
                d.bsm = (Handle) remapConstant(d.bsm, mixinName, methodNames);
                for (int i = 0; i < d.bsmArgs.length; i++) {
                    d.bsmArgs[i] = remapConstant(d.bsmArgs[i], mixinName, methodNames);
                }
            }
        }
        for (TryCatchBlockNode block : method.tryCatchBlocks) {
            if (mixinName.equals(block.type)) {
                block.type = target.name;
            }
        }
    }

    private Object remapConstant(Object constant, String mixinName, Map<String, String> methodNames) {
        if (constant instanceof Type type) {
            return type.getSort() == Type.METHOD ? Type.getMethodType(remapDesc(type.getDescriptor(), mixinName))
                    : type.getSort() == Type.OBJECT && type.getInternalName().equals(mixinName) ? Type.getObjectType(target.name)
                    : Type.getType(remapDesc(type.getDescriptor(), mixinName));
        }
        if (constant instanceof Handle h && h.getOwner().equals(mixinName)) {
            return new Handle(h.getTag(), target.name, methodNames.getOrDefault(h.getName() + h.getDesc(), h.getName()),
                    remapDesc(h.getDesc(), mixinName), h.isInterface());
        }
        if (constant instanceof Handle h) {
            return new Handle(h.getTag(), h.getOwner(), h.getName(), remapDesc(h.getDesc(), mixinName), h.isInterface());
        }
        return constant;
    }

    private String remapDesc(String desc, String mixinName) {
        return desc.replace("L" + mixinName + ";", "L" + target.name + ";");
    }

    private void addInstanceInit(ClassNode mixin, MethodNode constructor, String simple,
                                 Map<String, String> fieldNames, Map<String, String> methodNames) {
        AbstractInsnNode superCall = findSuperCall(constructor, mixin.name);
        if (superCall == null) {
            return;
        }
        boolean hasCode = false;
        for (AbstractInsnNode insn = superCall.getNext(); insn != null; insn = insn.getNext()) {
            hasCode |= insn.getOpcode() >= 0 && insn.getOpcode() != RETURN;
        }
        if (!hasCode) {
            return;
        }
        MethodNode init = new MethodNode(ACC_PRIVATE | ACC_SYNTHETIC, "mixin$init$" + simple, "()V", null, null);
        Map<LabelNode, LabelNode> labels = new HashMap<>();
        for (AbstractInsnNode insn : constructor.instructions) {
            if (insn instanceof LabelNode label) {
                labels.put(label, new LabelNode());
            }
        }
        for (AbstractInsnNode insn = superCall.getNext(); insn != null; insn = insn.getNext()) {
            init.instructions.add(insn.clone(labels));
        }
        for (TryCatchBlockNode block : constructor.tryCatchBlocks) {
            init.tryCatchBlocks.add(new TryCatchBlockNode(labels.get(block.start), labels.get(block.end),
                    labels.get(block.handler), block.type));
        }
        init.maxLocals = constructor.maxLocals;
        init.maxStack = constructor.maxStack;
        remap(init, mixin.name, fieldNames, methodNames);
        target.methods.add(init);
        for (MethodNode ctor : target.methods) {
            if (ctor.name.equals("<init>")) {
                AbstractInsnNode call = findSuperCall(ctor, target.name);
                if (call != null) {
                    InsnList list = new InsnList();
                    list.add(new VarInsnNode(ALOAD, 0));
                    list.add(new MethodInsnNode(INVOKESPECIAL, target.name, init.name, "()V", false));
                    ctor.instructions.insert(call, list);
                }
            }
        }
    }

    private void addStaticInit(String name) {
        MethodNode clinit = findMethod("<clinit>", "()V");
        if (clinit == null) {
            clinit = new MethodNode(ACC_STATIC, "<clinit>", "()V", null, null);
            clinit.instructions.add(new InsnNode(RETURN));
            target.methods.add(clinit);
        }
        for (AbstractInsnNode insn : clinit.instructions.toArray()) {
            if (insn.getOpcode() == RETURN) {
                clinit.instructions.insertBefore(insn, new MethodInsnNode(INVOKESTATIC, target.name, name, "()V", false));
            }
        }
    }

    private static AbstractInsnNode findSuperCall(MethodNode constructor, String selfName) {
        int pending = 0;
        for (AbstractInsnNode insn : constructor.instructions) {
            if (insn.getOpcode() == NEW) {
                pending++;
            } else if (insn instanceof MethodInsnNode m && m.getOpcode() == INVOKESPECIAL && m.name.equals("<init>")) {
                if (pending > 0) {
                    pending--;
                } else {
                    return m.owner.equals(selfName) ? null : m;
                }
            }
        }
        return null;
    }

    private MethodNode accessor(MixinInfo info, MethodNode method, AnnotationNode annotation) {
        Type[] args = Type.getArgumentTypes(method.desc);
        Type returns = Type.getReturnType(method.desc);
        boolean setter = returns.getSort() == Type.VOID;
        String name = stringValue(annotation, "value", "");
        if (name.isEmpty()) {
            name = inferName(method.name, "get", "is", "set");
        }
        String[] ref = resolve(info, !info.refs().containsKey(name) && info.refs().containsKey(method.name) ? method.name : name);
        FieldNode field = findField(ref[0]);
        Type type = setter ? args[0] : returns;
        String desc = ref[1] != null ? ref[1] : field != null ? field.desc : type.getDescriptor();
        boolean isStatic = field != null && (field.access & ACC_STATIC) != 0;
        MethodNode gen = new MethodNode(ACC_PUBLIC, method.name, method.desc, null, null);
        InsnList code = gen.instructions;
        if (!isStatic) {
            code.add(new VarInsnNode(ALOAD, 0));
        }
        if (setter) {
            code.add(new VarInsnNode(type.getOpcode(ILOAD), 1));
            castIfNeeded(code, type.getDescriptor(), desc);
            code.add(new FieldInsnNode(isStatic ? PUTSTATIC : PUTFIELD, target.name, ref[0], desc));
            code.add(new InsnNode(RETURN));
        } else {
            code.add(new FieldInsnNode(isStatic ? GETSTATIC : GETFIELD, target.name, ref[0], desc));
            castIfNeeded(code, desc, type.getDescriptor());
            code.add(new InsnNode(type.getOpcode(IRETURN)));
        }
        return gen;
    }

    private MethodNode invoker(MixinInfo info, MethodNode method, AnnotationNode annotation) {
        String name = stringValue(annotation, "value", "");
        if (name.isEmpty()) {
            // Mixin also treats new and create as prefixes for constructor invokers; only call and
            // invoke are stripped here.
            name = inferName(method.name, "call", "invoke");
        }
        String[] ref = resolve(info, name);
        String desc = ref[1] != null ? ref[1] : method.desc;
        MethodNode called = findMethod(ref[0], desc);
        boolean isStatic = called != null && (called.access & ACC_STATIC) != 0;
        MethodNode gen = new MethodNode(ACC_PUBLIC, method.name, method.desc, null, null);
        InsnList code = gen.instructions;
        int slot = 1;
        if (!isStatic) {
            code.add(new VarInsnNode(ALOAD, 0));
        }
        for (Type arg : Type.getArgumentTypes(method.desc)) {
            code.add(new VarInsnNode(arg.getOpcode(ILOAD), slot));
            slot += arg.getSize();
        }
        int opcode = isStatic ? INVOKESTATIC : called != null && (called.access & ACC_PRIVATE) != 0 ? INVOKESPECIAL : INVOKEVIRTUAL;
        code.add(new MethodInsnNode(opcode, target.name, ref[0], desc, (target.access & ACC_INTERFACE) != 0));
        code.add(new InsnNode(Type.getReturnType(method.desc).getOpcode(IRETURN)));
        return gen;
    }

    private static void castIfNeeded(InsnList code, String from, String to) {
        if (!from.equals(to) && (to.startsWith("L") || to.startsWith("["))) {
            code.add(new TypeInsnNode(CHECKCAST, Type.getType(to).getInternalName()));
        }
    }

    private static String inferName(String method, String... prefixes) {
        for (String prefix : prefixes) {
            if (method.startsWith(prefix) && method.length() > prefix.length()
                    && Character.isUpperCase(method.charAt(prefix.length()))) {
                String rest = method.substring(prefix.length());
                boolean allCaps = rest.equals(rest.toUpperCase());
                return allCaps ? rest : Character.toLowerCase(rest.charAt(0)) + rest.substring(1);
            }
        }
        return method;
    }

    private void inject(MixinInfo info, MethodNode handler) {
        AnnotationNode inject = annotation(handler.invisibleAnnotations, INJECT);
        boolean cancellable = Boolean.TRUE.equals(value(inject, "cancellable"));
        String handlerName = handler.name;
        String handlerDesc = handler.desc;
        Type[] handlerArgs = Type.getArgumentTypes(handlerDesc);
        // The callback info is taken to be the handler's last argument; Mixin can add captured
        // locals after it, which this code does not supply.
        int argCount = handlerArgs.length - 1;
        boolean handlerStatic = (handler.access & ACC_STATIC) != 0;
        int found = 0;
        for (Object ref : listValue(inject, "method")) {
            String[] method = resolve(info, (String) ref);
            for (MethodNode m : new ArrayList<>(target.methods)) {
                if (!m.name.equals(method[0]) || (m.access & (ACC_ABSTRACT | ACC_NATIVE)) != 0
                        || (method[1] != null && !m.desc.equals(method[1]))) {
                    continue;
                }
                Type[] args = Type.getArgumentTypes(m.desc);
                // A handler whose arguments do not match is passed over here; Mixin rejects a bad
                // handler signature with an error.
                if (argCount != 0 && (argCount != args.length || !sameTypes(args, handlerArgs))) {
                    continue;
                }
                if (!handlerStatic && (m.access & ACC_STATIC) != 0) {
                    throw new IllegalStateException(info.name() + ": instance handler " + handler.name + " for static " + m.name);
                }
                for (Object at : listValue(inject, "at")) {
                    // Options of @At such as ordinal or shift are ignored; Mixin uses ordinal to
                    // pick one return among several.
                    injectAt(m, stringValue((AnnotationNode) at, "value", "HEAD"), handlerName, handlerDesc,
                            handler.access, argCount, cancellable);
                }
                found++;
            }
        }
        if (found == 0) {
            System.err.println("[Mixin] " + info.name() + "." + handler.name + ": no target method "
                    + listValue(inject, "method") + " in " + target.name);
        }
    }

    private static boolean sameTypes(Type[] args, Type[] handlerArgs) {
        for (int i = 0; i < args.length; i++) {
            if (!args[i].equals(handlerArgs[i])) {
                return false;
            }
        }
        return true;
    }

    private void injectAt(MethodNode method, String point, String handlerName, String handlerDesc, int handlerAccess,
                          int argCount, boolean cancellable) {
        List<AbstractInsnNode> returns = this.returns.getOrDefault(method, List.of());
        switch (point) {
            case "HEAD" -> {
                InsnList code = callback(method, false, handlerName, handlerDesc, handlerAccess, argCount, cancellable);
                AbstractInsnNode end = code.getLast();
                AbstractInsnNode after = headEnds.containsKey(method) ? headEnds.get(method)
                        : method.name.equals("<init>") ? findSuperCall(method, target.name) : null;
                if (after != null) {
                    method.instructions.insert(after, code);
                } else {
                    method.instructions.insert(code);
                }
                headEnds.put(method, end);
            }
            case "RETURN", "TAIL" -> {
                List<AbstractInsnNode> points = point.equals("TAIL") && !returns.isEmpty()
                        ? List.of(returns.get(returns.size() - 1)) : returns;
                for (AbstractInsnNode insn : points) {
                    method.instructions.insertBefore(insn,
                            callback(method, true, handlerName, handlerDesc, handlerAccess, argCount, cancellable));
                }
            }
            // Only HEAD, RETURN and TAIL are handled; other Mixin points such as INVOKE or FIELD
            // are reported and left out.
            default -> System.err.println("[Mixin] unsupported injection point " + point + " in " + target.name);
        }
    }

    private InsnList callback(MethodNode method, boolean atReturn, String handlerName, String handlerDesc,
                              int handlerAccess, int argCount, boolean cancellable) {
        Type returns = Type.getReturnType(method.desc);
        boolean isVoid = returns.getSort() == Type.VOID;
        boolean returnable = Type.getArgumentTypes(handlerDesc)[argCount].getInternalName().equals(CIR) || !isVoid;
        String ciType = returnable ? CIR : CI;
        int ciSlot = method.maxLocals;
        int valueSlot = ciSlot + 1;
        method.maxLocals += 1 + Math.max(returns.getSize(), 1);
        boolean hasValue = atReturn && !isVoid;
        InsnList code = new InsnList();
        if (hasValue) {
            code.add(new VarInsnNode(returns.getOpcode(ISTORE), valueSlot));
        }
        code.add(new TypeInsnNode(NEW, ciType));
        code.add(new InsnNode(DUP));
        code.add(new LdcInsnNode(method.name));
        code.add(new InsnNode(cancellable ? ICONST_1 : ICONST_0));
        if (hasValue) {
            code.add(new VarInsnNode(returns.getOpcode(ILOAD), valueSlot));
            box(code, returns);
            code.add(new MethodInsnNode(INVOKESPECIAL, ciType, "<init>", "(Ljava/lang/String;ZLjava/lang/Object;)V", false));
        } else {
            code.add(new MethodInsnNode(INVOKESPECIAL, ciType, "<init>", "(Ljava/lang/String;Z)V", false));
        }
        code.add(new VarInsnNode(ASTORE, ciSlot));
        boolean handlerStatic = (handlerAccess & ACC_STATIC) != 0;
        if (!handlerStatic) {
            code.add(new VarInsnNode(ALOAD, 0));
        }
        int slot = (method.access & ACC_STATIC) != 0 ? 0 : 1;
        Type[] args = Type.getArgumentTypes(method.desc);
        for (int i = 0; i < argCount; i++) {
            code.add(new VarInsnNode(args[i].getOpcode(ILOAD), slot));
            slot += args[i].getSize();
        }
        code.add(new VarInsnNode(ALOAD, ciSlot));
        int opcode = handlerStatic ? INVOKESTATIC : (handlerAccess & ACC_PRIVATE) != 0 ? INVOKESPECIAL : INVOKEVIRTUAL;
        code.add(new MethodInsnNode(opcode, target.name, handlerName, handlerDesc, (target.access & ACC_INTERFACE) != 0));
        if (cancellable) {
            LabelNode proceed = new LabelNode();
            code.add(new VarInsnNode(ALOAD, ciSlot));
            code.add(new MethodInsnNode(INVOKEVIRTUAL, CI, "isCancelled", "()Z", false));
            code.add(new JumpInsnNode(IFEQ, proceed));
            if (!isVoid) {
                code.add(new VarInsnNode(ALOAD, ciSlot));
                unbox(code, returns);
            }
            code.add(new InsnNode(returns.getOpcode(IRETURN)));
            code.add(proceed);
        }
        if (hasValue) {
            code.add(new VarInsnNode(returns.getOpcode(ILOAD), valueSlot));
        }
        return code;
    }

    private static void box(InsnList code, Type type) {
        String boxed = boxName(type);
        if (boxed != null) {
            code.add(new MethodInsnNode(INVOKESTATIC, boxed, "valueOf", "(" + type.getDescriptor() + ")L" + boxed + ";", false));
        }
    }

    private static void unbox(InsnList code, Type type) {
        if (boxName(type) != null) {
            code.add(new MethodInsnNode(INVOKEVIRTUAL, CIR, "getReturnValue" + type.getDescriptor(), "()" + type.getDescriptor(), false));
        } else {
            code.add(new MethodInsnNode(INVOKEVIRTUAL, CIR, "getReturnValue", "()Ljava/lang/Object;", false));
            code.add(new TypeInsnNode(CHECKCAST, type.getInternalName()));
        }
    }

    private static String boxName(Type type) {
        return switch (type.getSort()) {
            case Type.BOOLEAN -> "java/lang/Boolean";
            case Type.BYTE -> "java/lang/Byte";
            case Type.CHAR -> "java/lang/Character";
            case Type.SHORT -> "java/lang/Short";
            case Type.INT -> "java/lang/Integer";
            case Type.LONG -> "java/lang/Long";
            case Type.FLOAT -> "java/lang/Float";
            case Type.DOUBLE -> "java/lang/Double";
            default -> null;
        };
    }

    private static String[] resolve(MixinInfo info, String ref) {
        String s = info.refs().getOrDefault(ref, ref);
        int semi = s.indexOf(';');
        int paren = s.indexOf('(');
        if (s.startsWith("L") && semi > 0 && (paren < 0 || semi < paren)) {
            s = s.substring(semi + 1);
            paren = s.indexOf('(');
        }
        if (paren >= 0) {
            return new String[] {s.substring(0, paren), s.substring(paren)};
        }
        int colon = s.indexOf(':');
        return colon >= 0 ? new String[] {s.substring(0, colon), s.substring(colon + 1)} : new String[] {s, null};
    }

    private static String stripShadow(String name) {
        return name.startsWith("shadow$") ? name.substring("shadow$".length()) : name;
    }

    private FieldNode findField(String name) {
        for (FieldNode field : target.fields) {
            if (field.name.equals(name)) {
                return field;
            }
        }
        return null;
    }

    private MethodNode findMethod(String name, String desc) {
        for (MethodNode method : target.methods) {
            if (method.name.equals(name) && method.desc.equals(desc)) {
                return method;
            }
        }
        return null;
    }

    private static AnnotationNode annotation(List<AnnotationNode> annotations, String desc) {
        if (annotations != null) {
            for (AnnotationNode a : annotations) {
                if (a.desc.equals(desc)) {
                    return a;
                }
            }
        }
        return null;
    }

    private static Object value(AnnotationNode annotation, String key) {
        if (annotation.values != null) {
            for (int i = 0; i < annotation.values.size(); i += 2) {
                if (annotation.values.get(i).equals(key)) {
                    return annotation.values.get(i + 1);
                }
            }
        }
        return null;
    }

    private static String stringValue(AnnotationNode annotation, String key, String fallback) {
        Object value = value(annotation, key);
        return value == null ? fallback : (String) value;
    }

    private static List<?> listValue(AnnotationNode annotation, String key) {
        Object value = value(annotation, key);
        return value == null ? List.of() : value instanceof List<?> list ? list : List.of(value);
    }

    private static final class LoaderClassWriter extends ClassWriter {
        private final ClassLoader loader;

        LoaderClassWriter(ClassLoader loader) {
            super(COMPUTE_FRAMES);
            this.loader = loader;
        }

        /**
         * ASM's version loads both classes with Class.forName and throws when one is missing; this
         * one reads class files through the loader and treats a class whose file cannot be found
         * as extending Object directly.
         */
        @Override
        protected String getCommonSuperClass(String a, String b) {
            List<String> chainA = superChain(a);
            List<String> chainB = superChain(b);
            for (String name : chainA) {
                if (chainB.contains(name)) {
                    return name;
                }
            }
            return "java/lang/Object";
        }

        private List<String> superChain(String name) {
            List<String> chain = new ArrayList<>();
            while (name != null) {
                chain.add(name);
                try {
                    ClassReader reader = new ClassReader(MixinAgent.readBytes(loader, name + ".class"));
                    if ((reader.getAccess() & ACC_INTERFACE) != 0) {
                        return List.of("java/lang/Object");
                    }
                    name = reader.getSuperName();
                } catch (IOException e) {
                    chain.add("java/lang/Object");
                    return chain;
                }
            }
            return chain;
        }
    }
}
